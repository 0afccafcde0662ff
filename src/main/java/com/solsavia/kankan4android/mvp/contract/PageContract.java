/*
 * Declares empty Model and View2 interfaces that add nothing beyond IModel and IView.
 */
package com.solsavia.kankan4android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PageContract {

    interface Model extends IModel {
    }

    interface View2 extends IView {
    }
}
