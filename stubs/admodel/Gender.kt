// Stand-in for the Macro Music ad SDK (not served): the targeting gender AdsManager sends.
package admodel

enum class Gender { MALE, FEMALE }
