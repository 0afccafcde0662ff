package com.solsavia.kankan4android.app.view.timepicker.impl;

import cn.qqtheme.framework.wheelview.c.m;

/**
 * The time wheels' formatter: their plain numbers, unchanged.
 */
public class SimpleTimeFormatter implements m {
}
