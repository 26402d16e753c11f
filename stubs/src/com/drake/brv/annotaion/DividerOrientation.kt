// Stand-in for BRV (com.drake.brv, not served by any registry) used by the app.
package com.drake.brv.annotaion

/** Which way the dividers of a DefaultDecoration run: between rows, between columns, or both. */
enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
