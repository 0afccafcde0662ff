// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.a.a.a_2 is AppComponent under its
// obfuscated name (the obfuscated members are AppComponent's aliases). The one AppComponent built
// (DaggerAppComponent) is an a_2.
package com.jess.arms.a.a;

import com.jess.arms.di.component.AppComponent;

public interface a_2 extends AppComponent {
}
