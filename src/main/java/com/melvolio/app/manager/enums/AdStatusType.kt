/*
 * Defines seven named ad status constants, from NOTLOAD to DISMISS.
 */
package com.melvolio.app.manager.enums

enum class AdStatusType {
    NOTLOAD,
    LOADING,
    READY,
    SHOWING,
    WATCHED,
    FAILED,
    DISMISS;
}
