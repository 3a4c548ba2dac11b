/*
 * Builds the about screen. It colors its texts and arrow from the theme and shows the app name
 * with a version and the what's-new text. The privacy and terms rows open a web page, and the
 * update row opens the what's-new screen.
 */
package com.belnovia.cubelite2.ui.setting

import android.annotation.SuppressLint
import android.os.Bundle
import app.cube.model.shape.getString2
import app.cube.model.shape.tintImageColor
import app.ui.v1.ThemeUtils
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.EmptyActivity
import com.belnovia.cubelite2.ui.base.WebActivity
import kotlinx.android.synthetic.main.activity_about.*
import org.jetbrains.anko.startActivity

class AboutActivity : EmptyActivity() {

    override val layoutId: Int = R.layout.activity_about

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        // Primary text color goes to info and content, and secondary goes to the two links and the
        // arrow tint; the color values come from the block's receiver, not from this activity.
        ThemeUtils.observeThemeDefault {
            info.setTextColor(primaryTextColor)

            terms.setTextColor(secondaryTextColor)
            privacy.setTextColor(secondaryTextColor)

            content.setTextColor(primaryTextColor)

            arrow.tintImageColor(secondaryTextColor)
        }

        // The version is a literal inside this string, not read from the package info.
        info.text = "${getString2(R.string.app_name)} V2.3.3"

        privacy.setOnClickListener {
            WebActivity.start(this, getString2(R.string.privacy_policy),
                    "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/privacy_policy.html?alt=media&token=YOUR_TOKEN")
        }
        // The terms entry opens the same page as the privacy entry.
        terms.setOnClickListener {
            WebActivity.start(this, getString2(R.string.privacy_policy),
                    "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/privacy_policy.html?alt=media&token=YOUR_TOKEN")
        }

        content.text = getString2(R.string.what_new)

        updateLayout.setOnClickListener { startActivity<WhatNewActivity>() }
    }
}
