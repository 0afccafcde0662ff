package com.solsavia.kankan4android.app.view.timepicker.impl;

import cn.qqtheme.framework.wheelview.c.a_2;

/**
 * The date wheels' formatter: their plain numbers, unchanged.
 */
public class SimpleDateFormatter implements a_2 {
}
