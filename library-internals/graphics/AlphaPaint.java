/*
 * Paint subclass that clamps alpha to the 0–255 range on every platform release and turns text
 * locale changes into no-ops.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import app.util.MathUtils;

public final class AlphaPaint extends Paint {

  public AlphaPaint() {
    super();
  }

  public AlphaPaint(int flags) {
    super(flags);
  }

  public AlphaPaint(PorterDuff.Mode mode, int flags) {
    // Anti-aliasing is always set here, whatever transfer mode is chosen.
    super(ANTI_ALIAS_FLAG);
    setXfermode(new PorterDuffXfermode(mode));
  }

  public AlphaPaint(PorterDuff.Mode mode) {
    setXfermode(new PorterDuffXfermode(mode));
  }

  // Text locales are ignored
  @Override
  public final void setTextLocales(LocaleList locales) {}

  @Override
  public final void setAlpha(int value) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      // Older releases get the clamped alpha written into the color's top byte
      final int currentColor = getColor();
      final PointF point = MathUtils.point;
      // Example: color 0x80FF0000 with value 300 keeps 0xFF0000 and puts 255 in the top byte,
      // giving 0xFFFF0000, while a value of -5 gives alpha 0.
      final int color = ((currentColor & 0xFFFFFF) | (Math.max(0, Math.min(255, value)) << 24));
      setColor(color);
    } else {
      final PointF point = MathUtils.point;
      // On R and newer the same clamped value goes to the platform setter.
      super.setAlpha(Math.max(0, Math.min(255, value)));
    }
  }
}
