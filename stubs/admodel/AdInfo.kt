// Stand-in for the Macro Music ad SDK (not served): a loaded ad's description. The stand-in loads no
// ad, so none is ever made; it exists for the callback's type.
package admodel

class AdInfo(val adId: String) {
    fun describe(): String = " id=$adId"
}
