// Stand-in for XhsEmoticonsKeyboard's emoji data (com.sj.emoji.EmojiBean), not served: one emoji,
// under the project's obfuscated field names a (icon resource) and b (the emoji text).
package com.sj.emoji;

public class EmojiBean {
    public int a;
    public String b;

    public EmojiBean(int icon, String emoji) {
        this.a = icon;
        this.b = emoji;
    }
}
