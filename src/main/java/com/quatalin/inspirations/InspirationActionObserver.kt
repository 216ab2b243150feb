/*
 * Turns one-shot InspirationActions events into UI work on the given InspirationBaseFragment:
 * closing dialogs, showing a progress dialog, sharing a downloaded image, checking storage
 * permission before a download, and navigating. Each event arrives as a OneTimeValue and is acted
 * on only when its content is still unhandled. The download path spans several events.
 * CHECK_STORAGE_PERMISSION sets START_DOWNLOADING on the view model's actionEvents and copies the
 * image to a fixed file in the public Downloads directory on ioScope. It then sets END_DOWNLOADING
 * on the main thread, and that handler dismisses the progress dialog and shares the same file.
 */
package com.quatalin.inspirations

import com.quatalin.R
import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import androidx.lifecycle.Observer
import app.data.OneTimeValue
import com.quatalin.core.common.enums.InspirationActions
import org.apache.commons.io.FileUtils
import androidx.core.content.ContextCompat as ColorResources
import androidx.navigation.fragment.NavHostFragment
import androidx.core.app.ActivityCompat as PermissionRequester
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspirationActionObserver(val fragment: InspirationBaseFragment) :
    Observer<Any?> {
    override fun onChanged(event: Any?) {
        // An event that is not a OneTimeValue fails the cast with a ClassCastException. A null
        // content from getContentIfUnhandled ends the call with nothing done.
        val inspirationAction =
            (event as OneTimeValue<*>).getContentIfUnhandled() as InspirationActions? ?: return

        when (inspirationAction)
        {
            InspirationActions.CLOSE_DIALOG -> {
                fragment.apply {
                    // Both dialogs are dismissed through safe calls, so either may be absent.
                    this.languageSelection?.dismiss()
                    progressDialog?.dismiss()
                }
            }
            InspirationActions.START_DOWNLOADING -> {
                fragment.apply {
                    activity?.let {
                        // The dialog is kept on the fragment so that CLOSE_DIALOG, END_DOWNLOADING
                        // and a failed download can dismiss it later. With no activity attached,
                        // no dialog is created.
                        this.progressDialog = ProgressDialog(it).apply {
                            setMessage("please wait..")
                        }
                        this.progressDialog?.show()
                        return
                    }
                }
            }
            InspirationActions.END_DOWNLOADING -> {
                fragment.apply {
                    progressDialog?.dismiss()
                    // Installs a VM policy built with no detections, replacing the current one, so
                    // strict mode's file-exposure check does not report the file Uri put into the
                    // share Intent below.
                    val builder = StrictMode.VmPolicy.Builder()
                    StrictMode.setVmPolicy(builder.build())

                    val share = Intent()
                    share.action = Intent.ACTION_SEND

                    // The path must match the one the download writes to, Downloads plus
                    // /share_image.png, or the chooser is handed a file that does not exist.
                    share.putExtra(
                        Intent.EXTRA_STREAM,
                        Uri.fromFile(
                            File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/share_image.png"
                            )
                        )
                    )
                    share.type = "image/jpeg"
                    startActivity(
                        Intent.createChooser(
                            share, resources.getText(R.string.string_share)
                        )
                    )
                }
            }
            InspirationActions.CHECK_STORAGE_PERMISSION -> {
                fragment.apply {
                    val hostActivity = activity ?: return
                    // The check needs an attached activity; without one the event is dropped.
                    val permission = ColorResources.checkSelfPermission(
                        hostActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // The download is not retried here once permission is granted. The fragment's
                    // permission result handles it.
                    if (permission != PackageManager.PERMISSION_GRANTED) { // Permission is not granted
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            permissionRequestCode
                        )
                        return
                    }
                    viewModel.apply {
                        // Set before the copy is launched, so observers of actionEvents receive
                        // START_DOWNLOADING ahead of the END_DOWNLOADING posted when the copy
                        // finishes.
                        actionEvents.value = OneTimeValue(InspirationActions.START_DOWNLOADING)
                        ioScope.launch {
                            // With no current inspiration or no image path, the launched coroutine
                            // does nothing.
                            currentInspiration.value?.imageCompletePath?.let {
                                try {
                                    // Timeouts are in milliseconds: 10 seconds to connect and 60
                                    // seconds to read.
                                    FileUtils.copyURLToFile(
                                        URL(it),
                                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/share_image.png"),
                                        10000,
                                        60000
                                    )
                                    // actionEvents is LiveData, so its value is set on the main
                                    // dispatcher rather than from the IO coroutine.
                                    withContext(Dispatchers.Main) {
                                        actionEvents.value =
                                            OneTimeValue(InspirationActions.END_DOWNLOADING)
                                    }
                                } catch (e: Exception) {
                                    // On any failure, such as a malformed URL or a network or
                                    // write error, only the progress dialog is closed and no share
                                    // happens.
                                    e.printStackTrace()
                                    withContext(Dispatchers.Main) {
                                        progressDialog?.dismiss()
                                    }
                                }
                            }
                        }
                    }
                    return
                }
            }
            InspirationActions.MOVE_TO_DETAIL -> {
                fragment.apply {
                    // Navigates to subbhomeFragment with fixed arguments, including
                    // clickedFromImage set to false.
                    val navController =
                        NavHostFragment.findNavController(this)
                    val navbundle = Bundle().apply {
                        putString("model", "''")
                        putBoolean("clickedFromImage",false)
                    }
                    navController.navigate(R.id.subbhomeFragment,navbundle,null)
                }
                return
            }
        }
    }
}
