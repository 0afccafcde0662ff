// Stand-in for MVPArms (com.jess.arms, not served): com.jess.arms.b.j is IRepositoryManager under its
// obfuscated name.
package com.jess.arms.b;

import com.jess.arms.integration.IRepositoryManager;

public interface j extends IRepositoryManager {
}
