/*
 * Color delegate whose getItemCount returns the cube color row's layout resource.
 */
package app.cube.colorsetting

import com.belnovia.cubelite2.R

class CubeColorItemDelegate(checkVip: Boolean) : ColorItemDelegate() {
    override fun getItemCount() =
        R.layout.item_setting_cube_color
}
