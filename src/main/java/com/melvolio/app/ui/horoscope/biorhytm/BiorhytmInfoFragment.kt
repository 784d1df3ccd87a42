/*
 * Inflates the biorhythm info layout and wires its close button to pop the navigation back stack,
 * which returns to the previous destination. A new binding is created each time onCreateView runs.
 */
package com.melvolio.app.ui.horoscope.biorhytm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.melvolio.app.databinding.FragmentBiorhtymInfoBinding

class BiorhytmInfoFragment : Fragment() {
    var root: View? = null
    private lateinit var binding: FragmentBiorhtymInfoBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBiorhtymInfoBinding.inflate(inflater, container, false);
        // findNavController throws if this fragment is not hosted inside a NavHostFragment.
        binding.imgBtnClose.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root;
    }
}
