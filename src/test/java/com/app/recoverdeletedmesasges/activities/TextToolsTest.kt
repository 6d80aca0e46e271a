/*
 * Checks three text tools by driving their screens in Robolectric. Each result is read from the
 * view bindings, the clipboard, the latest toast, or the intent the screen started. Blank text is
 * built by blankText, which fills in the count and the line switch before pressing create.
 * copyAndSend then copies and sends, in that order, so the clipboard and the share both carry the
 * same created text. Repeat text is checked for its output, its newline checkbox, sharing through
 * a chooser, clearing and its count limit. The feedback form is checked for the mail it composes
 * and for refusing an empty message.
 */
package com.app.recoverdeletedmesasges.activities

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.Host

/** Blank text, repeat text and the feedback form, driven through their screens. */
@RunWith(RobolectricTestRunner::class)
class TextToolsTest {
    private val app get() = Host.app
    /**
     * The system clipboard that the copy button writes to. Tests read its primary clip after
     * copying.
     */
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    /**
     * The one character that blank text is made of. Expected strings are built from it instead of
     * being written out.
     */
    private val filler = "\u3164"

    /**
     * Sets up the screen fully, fills in the count and the one-per-line switch, then presses
     * create. This way the text exists before any copy or send.
     */
    private fun blankText(count: Int, onePerLine: Boolean): BlankTextActivity {
        val activity = Robolectric.buildActivity(BlankTextActivity::class.java).setup().get()
        activity.binding.countInput.setText(count.toString())
        activity.binding.newLineSwitch.isChecked = onePerLine
        activity.binding.createButton.performClick()
        return activity
    }

    /** Copies the text and sends it to WhatsApp; returns what the clipboard and the share carry. */
    private fun copyAndSend(activity: BlankTextActivity): Pair<String, Intent> {
        activity.binding.copyButton.performClick()
        activity.binding.sendWhatsApp.performClick()
        // Takes the next recorded start off Robolectric's queue. Here that is the share started by
        // the WhatsApp button.
        val share = shadowOf(activity).nextStartedActivity
        return clipboard.primaryClip!!.getItemAt(0).text.toString() to share
    }

    @Test
    fun blankTextOnOneLineIsCopiedAndSentToWhatsApp() {
        val (copied, share) = copyAndSend(blankText(4, onePerLine = false))
        // On one line, a count of 4 gives four filler characters with no separator between them.
        assertEquals(filler.repeat(4), copied)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
        assertEquals(filler.repeat(4), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun blankTextOnePerLineIsCopiedAndSentToWhatsApp() {
        val (copied, share) = copyAndSend(blankText(3, onePerLine = true))
        // One per line with a count of 3 gives a single filler followed by three newlines, not
        // three fillers. The test pins down that exact string.
        assertEquals(filler + "\n\n\n", copied)
        assertEquals(filler + "\n\n\n", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun copyingOrSendingBeforeCreatingIsRefused() {
        val activity = Robolectric.buildActivity(BlankTextActivity::class.java).setup().get()
        activity.binding.copyButton.performClick()
        // Nothing has been created yet, so copy leaves the clipboard empty and shows the
        // create-text toast. Send then starts no activity.
        assertFalse(clipboard.hasPrimaryClip())
        assertEquals(app.getString(R.string.create_text), ShadowToast.getTextOfLatestToast())
        activity.binding.sendWhatsApp.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun repeatTextRepeatsForTheCountAndClearEmptiesIt() {
        val activity = Robolectric.buildActivity(RepeatTextActivity::class.java).setup().get()
        activity.binding.textInput.setText("ab")
        activity.binding.countInput.setText("3")
        activity.binding.actionButton.performClick()
        // Without the checkbox, "ab" with a count of 3 is simply joined: ab + ab + ab.
        assertEquals("ababab", activity.binding.resultText.text.toString())
        activity.binding.checkBox.isChecked = true
        // Ticking the checkbox by itself rebuilds the result, with a newline after each
        // repetition, without pressing the action button again.
        assertEquals("ab\nab\nab\n", activity.binding.resultText.text.toString())

        activity.binding.btnShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share is wrapped in a chooser. The actual send intent is the chooser's EXTRA_INTENT,
        // read here with the typed getter.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("ab\nab\nab\n", share.getStringExtra(Intent.EXTRA_TEXT))

        activity.binding.btnClear.performClick()
        assertEquals("", activity.binding.textInput.text.toString())
        assertEquals("", activity.binding.countInput.text.toString())
        assertEquals("", activity.binding.resultText.text.toString())
        // Clear resets the activity's stored repeatedText as well as the three visible fields.
        assertEquals("", activity.repeatedText)
    }

    @Test
    fun sharingAnEmptyRepeatOpensNothing() {
        val activity = Robolectric.buildActivity(RepeatTextActivity::class.java).setup().get()
        activity.binding.btnShare.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        // With nothing repeated yet, share opens no chooser and only shows a toast.
        assertEquals("Repeated text is empty", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCountOutsideOneTo9999IsRefused() {
        val activity = Robolectric.buildActivity(RepeatTextActivity::class.java).setup().get()
        activity.binding.textInput.setText("ab")
        // 10000 is one past the accepted range, so the result stays empty and the range toast
        // appears.
        activity.binding.countInput.setText("10000")
        activity.binding.actionButton.performClick()
        assertEquals("", activity.binding.resultText.text.toString())
        assertEquals(" Value Greater than 0 and less then 10000! ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackIsSentByMailWithTheDeviceDetails() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.binding.messageField.setText("The media tab is great")
        activity.binding.btnSubmit.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The mail is also wrapped in a chooser. The inner intent is SENDTO with a bare mailto
        // URI, and the recipient and subject travel as extras.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("feedback@support.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("All Recover Deleted Review", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body is the typed message, blank lines, then the device details. Only its start and
        // the version lines are matched, because the other details come from the device.
        assertTrue(body.startsWith("The media tab is great\n\n\n\nDevice Having following info:\n"))
        assertTrue(body.contains("Version Name : 9.7\nApp Version Code : 86"))
        // Submitting closes the form. The empty case below must leave it open.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyFeedbackIsRefused() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.binding.btnSubmit.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(app.getString(R.string.text_field_should_not_be_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
