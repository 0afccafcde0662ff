// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.c.a_2 is ArmsUtils under its obfuscated
// name; the obfuscated members are ArmsUtils' aliases.
package com.jess.arms.c;

import com.jess.arms.utils.ArmsUtils;

public class a_2 extends ArmsUtils {
}
