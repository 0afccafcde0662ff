// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.mvp.IModel.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
