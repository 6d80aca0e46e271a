package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.recoverdeletedmesasges.viewdeleted.messagerecovery.restoredeletedmessages.R;

import styles.AttrResolver;
import styles.ColorStateResolver;
import views.ViewFinder;

/**
 * Fields are typed Object because the two constructors store different kinds of values under the
 * same names.
 */
public final class MessageItemBinding {
    public final Object rootView;
    public final Object timeTxt;
    public final Object deleteRl;
    public final Object rlMain;
    public final Object dateChange;
    public final Object messageTxt;
    public final Object textDeleted;
    public final Object llMainChat;

    public MessageItemBinding(RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, LinearLayout linearLayout, TextView textView2, RelativeLayout relativeLayout3, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.dateChange = textView;
        this.deleteRl = relativeLayout2;
        this.llMainChat = linearLayout;
        this.messageTxt = textView2;
        this.rlMain = relativeLayout3;
        this.textDeleted = textView3;
        this.timeTxt = textView4;
    }

    public static MessageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is created unattached; viewGroup only supplies the layout parameters for the
        // root.
        View inflate = layoutInflater.inflate(R.layout.layout_messages, viewGroup, false);
        int i = R.id.dateChange;
        TextView textView = (TextView) ViewFinder.find(R.id.dateChange, inflate);
        if (textView != null) {
            i = R.id.deleteRl;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(R.id.deleteRl, inflate);
            if (relativeLayout != null) {
                i = R.id.llMainChat;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.llMainChat, inflate);
                if (linearLayout != null) {
                    i = R.id.messageTxt;
                    TextView textView2 = (TextView) ViewFinder.find(R.id.messageTxt, inflate);
                    if (textView2 != null) {
                        i = R.id.rlMain;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.find(R.id.rlMain, inflate);
                        if (relativeLayout2 != null) {
                            i = R.id.textDeleted;
                            TextView textView3 = (TextView) ViewFinder.find(R.id.textDeleted, inflate);
                            if (textView3 != null) {
                                i = R.id.timeTxt;
                                TextView textView4 = (TextView) ViewFinder.find(R.id.timeTxt, inflate);
                                if (textView4 != null) {
                                    // The layout's root must be a RelativeLayout, or this cast
                                    // throws ClassCastException even after every child was found.
                                    return new MessageItemBinding((RelativeLayout) inflate, textView, relativeLayout, linearLayout, textView2, relativeLayout2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the lookup that returned null, so the message names the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Reads the item styles of the theme's calendar style.
    public MessageItemBinding(Context context) {
        // Indices below refer to the attribute array passed as the second argument; an absent
        // attribute yields resource ID 0.
        TypedArray typedArray = context.obtainStyledAttributes(AttrResolver.resolve(context, R.attr.materialCalendarStyle,
                com.google.android.material.datepicker.i.class.getCanonicalName()).data, androidx.work.d_2.Q);
        rootView = com.google.android.material.datepicker.b.a(context, typedArray.getResourceId(3, 0));
        timeTxt = com.google.android.material.datepicker.b.a(context, typedArray.getResourceId(1, 0));
        deleteRl = com.google.android.material.datepicker.b.a(context, typedArray.getResourceId(2, 0));
        rlMain = com.google.android.material.datepicker.b.a(context, typedArray.getResourceId(4, 0));
        // Only the default colour of this list is kept, as the colour of the Paint stored in
        // llMainChat.
        ColorStateList colorStateList = ColorStateResolver.getColorStateList(context, typedArray, 6);
        dateChange = com.google.android.material.datepicker.b.a(context, typedArray.getResourceId(8, 0));
        messageTxt = com.google.android.material.datepicker.b.a(context, typedArray.getResourceId(7, 0));
        textDeleted = com.google.android.material.datepicker.b.a(context, typedArray.getResourceId(9, 0));
        llMainChat = new Paint();
        ((Paint) llMainChat).setColor(colorStateList.getDefaultColor());
        // Must stay after the last read, because a recycled TypedArray must not be accessed again.
        typedArray.recycle();
    }
}
