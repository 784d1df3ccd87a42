package com.melvolio.app.ui.maintenance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivityMaintenanceBinding

/**
 * The screen the main screen opens, as the only task, while the server reports maintenance. It
 * shows its layout and nothing else.
 */
class MaintenanceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMaintenanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance)
    }
}
