/*
 * Carries the nullable contact form fields that ContactFormUseCase passes to postContactForm.
 */
package com.melvolio.app.domain.user

data class ContactFormUseCaseParameters(
    val name: String?,
    val email: String?,
    val message: String?,
    val subject: String?,
    val readingId: String?,
    val oSVersion: String?,
    val deviceModel: String?,
    val receipt: String?
)
