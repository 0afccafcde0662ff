// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.http.imageloader.ImageLoader. The app
// has it injected into its presenters but calls none of its members (it loads images with Glide
// directly), so it has none here.
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
