/*
 * Both nested interfaces are empty extensions of IModel and IView with no added methods.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VerifyContract {

    interface Model extends IModel {
    }

    interface View2 extends IView {
    }
}
