/*
 * Model and View2 here are empty, inheriting only the IModel and IView members.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommentContract {

    interface Model extends IModel {
    }

    interface View2 extends IView {
    }
}
