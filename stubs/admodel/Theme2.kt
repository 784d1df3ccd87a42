// Stand-in for the Macro Music ad SDK (not served): the colour theme of the full-page ad.
package admodel

enum class Theme2 { LIGHT, DARK }
