// Material Chip (default: forwards to the Chip's own inner checked-change listener). Cut from the app's merged OnCheckedChangeListener: nothing of the app constructs that type; the real Material Chip wires itself.

package app.listeners;

import com.google.android.material.chip.Chip;

// ---- lines 160-168 of src/main/java/app/listeners/PermissionCheckListener.java ----
            default:
                // Forwards the event to the listener held in i_3. When that is null, the event is
                // dropped.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) callback).i_3;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
