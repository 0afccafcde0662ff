package com.solsavia.kankan4android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Neither View nor Model declares any method of its own.
 */
public interface FeedbackContract2 {
    //Build contracts for View and Model here
    interface View2 extends IView {}
    interface Model extends IModel {}
}
