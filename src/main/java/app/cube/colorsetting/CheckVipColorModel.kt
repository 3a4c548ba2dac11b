/*
 * A ColorItemModel that only passes its checkVip flag through.
 */
package app.cube.colorsetting

class CheckVipColorModel(checkVip: Boolean) : ColorItemModel(checkVip)
