/*
 * Declares three constants, LEFTOPEN, RIGHTOPEN and CLOSE, with no fields or methods.
 */
package com.solsavia.kankan4android.app.view.easyswipe;

public enum  State {
    LEFTOPEN,RIGHTOPEN,CLOSE
}
