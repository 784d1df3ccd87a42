/*
 * Shows the genie's question screen. onCreateView inflates the view binding, and onViewCreated
 * then hides the header's share button and wires its close button to pop the back stack. It also
 * fills the RecyclerView with three fixed questions, and tapping any of them opens the answer
 * destination.
 */
package com.melvolio.app.ui.wheel

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentWheelProductGenieBinding
import com.melvolio.app.ui.wheel.adapter.WheelGenieQuestionListAdapter

class WheelProductGenieFragment : Fragment() {
    private lateinit var binding: FragmentWheelProductGenieBinding
    private var adapterQuestionList: WheelGenieQuestionListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentWheelProductGenieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.incHeader.btnShare.visibility = View.GONE
        binding.incHeader.btnClose.setOnClickListener { onCloseComp() }

        val questionList = ArrayList<String>()
        questionList.add(0, "Sence iş bulabilecek miyim?")
        questionList.add(1, "Beni arayacak mı?")
        questionList.add(2, "Beklediğim şey nasıl sonuçlanacak?")

        adapterQuestionList = WheelGenieQuestionListAdapter(questionList)
        binding.rvQuestionList.adapter = adapterQuestionList
        // The clicked position is ignored, so every question leads to the same answer destination
        // with no arguments, no navigation options and no extras.
        adapterQuestionList?.onItemClick = {
            NavHostFragment.findNavController(this).navigate(R.id.wheelProductGenieAnswerFragment, null, null)
        }
    }

    private fun onCloseComp() {
        NavHostFragment.findNavController(this).popBackStack()
    }
}
