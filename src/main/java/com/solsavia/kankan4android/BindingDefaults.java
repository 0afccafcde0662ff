package com.solsavia.kankan4android;

// Ids of the bindable properties; 0 stands for all of them
public class BindingDefaults {
    /**
     * Same value as the "_all" key in DataBinderMapperImpl's property name table.
     */
    public static final int NO_ID = 0;

}
