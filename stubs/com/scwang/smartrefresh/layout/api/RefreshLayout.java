// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), which no
// registry serves at this API. The code only uses it as the listeners' parameter type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
