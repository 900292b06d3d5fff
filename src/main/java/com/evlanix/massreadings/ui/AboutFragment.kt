package com.evlanix.massreadings.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.evlanix.massreadings.R
import databinding.AboutFragmentBinding
import version.AppVersion
import app.garvolio.AboutFragmentBase

class AboutFragment : AboutFragmentBase() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves the fragment manager to add the returned root to
        // the container; attaching it here as well would add it twice.
        val binding = DataBindingUtil.inflate<AboutFragmentBinding>(inflater,
            R.layout.about_fragment,
            container,
            false
        )

        // Looking up the app's own package name normally succeeds, so the catch only sets a
        // placeholder version and keeps the screen from failing.
        val version = try {
            val info = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            AppVersion(info.versionCode, info.versionName)
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
            AppVersion(0, "0.0.0")
        }
        binding.appVersion = version

        val copyrightHtml = getString(R.string.copyrights_description)
        // Legacy mode separates block-level elements such as paragraphs with blank lines, so the
        // resource's paragraph tags show as visible gaps.
        val copyrights = HtmlCompat.fromHtml(copyrightHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.copyrights.apply {
            text = copyrights
            // Without a movement method, anchors from the HTML are drawn as links but tapping them
            // does nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }

        val termsHtml = getString(R.string.terms_description)
        val terms = HtmlCompat.fromHtml(termsHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.terms.apply {
            text = terms
            movementMethod = LinkMovementMethod.getInstance()
        }

        val privacyHtml = getString(R.string.privacy_description)
        val privacy = HtmlCompat.fromHtml(privacyHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.privacy.apply {
            text = privacy
            movementMethod = LinkMovementMethod.getInstance()
        }

        return binding.root
    }
}
