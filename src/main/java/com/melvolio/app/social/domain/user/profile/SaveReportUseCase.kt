/*
 * Sends a user report through the repository and relays its outcome into the inherited result. The
 * repository's observable result is attached as a source, and only its success and error values
 * are forwarded.
 */
package com.melvolio.app.social.domain.user.profile

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class SaveReportUseCase(
    private val reportRepository: DefaultSocialUserRepository
) : SocialUseCase<ReportParameters, PlainResponse>() {

    override fun execute(parameters: ReportParameters) {
        // A null extras is replaced with a default ReportExtras, so the repository never receives
        // null for it.
        val reportResult = reportRepository.saveReport(
            reportedUserId = parameters.reportedUserId,
            reportType = parameters.reportType,
            reportMessage = parameters.reportMessage,
            reportExtras = parameters.extras ?: ReportParameters.ReportExtras("")
        )

        // Removing the source before adding it keeps the same source from being registered twice
        // on result.
        result.removeSource(reportResult)
        result.addSource(reportResult) {
            // Loading values are dropped, so result gets no loading state from this report.
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                is SocialResult.Loading -> {
                }
            }
        }
    }
}
