// Stand-in for SmartRefreshLayout 1.x: the project's obfuscated name (f.b) of OnLoadMoreListener,
// kept as a thin alias of it.
package com.scwang.smartrefresh.layout.f;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public interface b_2 extends OnLoadMoreListener {
}
