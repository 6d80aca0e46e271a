// AppLovin SDK / mediation debugger test mode (cases 17-19), Material text field ClearTextEndIconDelegate / PasswordToggleEndIconDelegate (21, 22), Vungle (default). Cut from the app's merged OnClickListener: nothing of the app constructs these actions.

package app.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

// ---- lines 477-532 of src/main/java/app/listeners/SwitchClickListener.java ----
            case 17:
                /**
                 * Cases 17 to 19 and the default each cast the stored target to the type their
                 * case expects and pass it the clicked view; a target of any other type throws
                 * ClassCastException.
                 */
                com.applovin.impl.a.a.a_2.f((com.applovin.impl.a.a.a_2) target, view);
                return;
            case 18:
                com.applovin.impl.a.a.b.a.c_2.a((com.applovin.impl.a.a.b.a.c_2) target, view);
                return;
            case 19:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                return;
            case 21: {
                r7.d_2 clearTextDelegate = (r7.d_2) target;
                EditText editText = clearTextDelegate.i;
                // With no EditText attached the click does nothing, and q() is skipped too.
                if (editText != null) {
                    Editable text = editText.getText();
                    // When getText returns null the clearing step is skipped, but q() still runs.
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.q();
                    return;
                }
                return;
            }
            case 22: {
                r7.s_2 passwordDelegate = (r7.s_2) target;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // The caret end is read before the transformation method is swapped, so the
                    // caret can be put back afterwards; a value of -1 (no selection) skips
                    // restoring it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    boolean isPasswordHidden = false;
                    // The field counts as hidden only when its current method is a
                    // PasswordTransformationMethod; null or any other method counts as shown, so
                    // that click masks the text.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        isPasswordHidden = true;
                    }
                    if (isPasswordHidden) {
                        passwordDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                    return;
                }
                return;
            }
            default:
                /**
                 * Any kind not matched by an earlier case goes to the Vungle handler.
                 */
                com.vungle.ads.r0_2.c((com.vungle.ads.r0_2) target, view);
                return;
