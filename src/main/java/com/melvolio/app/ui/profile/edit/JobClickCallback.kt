/*
 * Records a tapped job as the fragment's jobId and in the job field, then closes the dialog.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.model.coreApi.CategoryModel

internal class JobClickCallback(private val fragment: ProfileEditFragment) : (CategoryModel) -> Unit {
    override fun invoke(job: CategoryModel) {
        // Clears the selection on every fortuneCategoryJob item first.
        fragment.fortuneCategoryJob.forEach { b -> b.isSelected = false }
        fragment.jobId = job.id
        fragment.binding.editTextJob.setText(job.name)
        fragment.materialDialog?.dismiss()
    }
}
