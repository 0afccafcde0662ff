// Stand-in for SmartRefreshLayout 1.x: the project's obfuscated name (f.d) of OnRefreshListener,
// kept as a thin alias of it.
package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface d extends OnRefreshListener {
}
