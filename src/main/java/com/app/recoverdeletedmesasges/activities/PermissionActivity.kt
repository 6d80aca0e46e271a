package com.app.recoverdeletedmesasges.activities

import android.content.Intent
import android.os.Bundle
import android.provider.DocumentsContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * The folder grant of the status saver (Android 11 and later): opens the system folder picker on
 * Android/media and hands the picked folder back to the screen that started it.
 */
class PermissionActivity : AppCompatActivity() {

    private val folderPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        setResult(result.resultCode, result.data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.putExtra(
            DocumentsContract.EXTRA_INITIAL_URI,
            DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/media")
        )
        folderPicker.launch(intent)
    }
}
