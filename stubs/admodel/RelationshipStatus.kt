// Stand-in for the Macro Music ad SDK (not served): the targeting relationship status AdsManager sends.
package admodel

enum class RelationshipStatus {
    NONE, PLATONIC, IN_A_RELATIONSHIP, COMPLICATED, ENGAGED, DIVORCED, JUST_SEPARATED, LIVES_APART,
    MARRIED, WIDOW
}
