// Material Components (com.google.android.material.datepicker.CalendarStyle: reads the MaterialCalendar item styles of the theme): the (Context) constructor cut from the merged class; the app keeps the layout_messages binding.

package app.binding;

// ---- line 3 of src/main/java/app/binding/MessageItemBinding.java ----
import android.content.Context;
// ---- line 4 of src/main/java/app/binding/MessageItemBinding.java ----
import android.content.res.ColorStateList;
// ---- line 5 of src/main/java/app/binding/MessageItemBinding.java ----
import android.content.res.TypedArray;
// ---- line 6 of src/main/java/app/binding/MessageItemBinding.java ----
import android.graphics.Paint;
// ---- line 16 of src/main/java/app/binding/MessageItemBinding.java ----
import styles.AttrResolver;
// ---- line 17 of src/main/java/app/binding/MessageItemBinding.java ----
import styles.ColorStateResolver;

// ---- lines 85-105 of src/main/java/app/binding/MessageItemBinding.java ----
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
