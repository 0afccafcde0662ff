package com.solsavia.kankan4android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * View and Model declare nothing beyond the framework base interfaces.
 */
public interface SettingsContract2 {
    //Build contracts for View and Model here
    interface View2 extends IView {}
    interface Model extends IModel {}
}
