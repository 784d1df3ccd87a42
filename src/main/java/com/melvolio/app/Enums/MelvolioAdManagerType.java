/*
 * Four states an ad manager can report: error, ready, in progress, not ready.
 */
package com.melvolio.app.Enums;

public enum MelvolioAdManagerType {
    Error,
    Ready,
    Progress,
    NotReady
}
