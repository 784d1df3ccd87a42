/*
 * Puts one job CategoryModel into its row binding and applies it at once. It then attaches
 * JobClickCallback, which records the chosen job on the fragment.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.databinding.ItemProfileJobBinding
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.util.ListAdapterViewHolder

internal class JobBindCallback(
    private val holder: ListAdapterViewHolder<CategoryModel, ItemProfileJobBinding>,
    private val fragment: ProfileEditFragment,
) : (CategoryModel) -> Unit {
    override fun invoke(job: CategoryModel) {
        holder.dataBinding.viewData = job
        holder.dataBinding.executePendingBindings()
        holder.onClick(JobClickCallback(fragment))
    }
}
