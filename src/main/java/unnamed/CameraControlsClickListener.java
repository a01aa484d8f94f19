/*
 * Turns a click on a camera control into a camera setting and an analytics report. The kind byte
 * fixed at construction picks one of five behaviours: flash mode, capture delay, aspect ratio,
 * grid toggle, or lens switch. Each branch acts on the BeautyCameraXView held by the fragment
 * binding and then reports on EventCategory.BEAUTY_CAMERA, so one listener class serves several
 * button groups.
 */
package unnamed;

import android.util.Rational;
import android.view.View;

import com.ralbenex.beautycamera.databinding.FragmentBeautyCameraBinding;
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.zalnero.removal.R;

public final class CameraControlsClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 flash, 1 delay, 2 aspect ratio, 3 grid, and any other value
     * switches the lens.
     */
    public final byte kind;
    public final FragmentBeautyCameraBinding binding;

    public CameraControlsClickListener(FragmentBeautyCameraBinding binding, byte kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        Rational aspectRatio;
        FragmentBeautyCameraBinding binding = this.binding;
        int id;
        byte b = this.kind;
        switch (b) {
            case 0:
                BeautyCameraXView cameraXView = binding.beautyCameraView;
                EventCategory action = EventCategory.BEAUTY_CAMERA;
                // A null view gives a null id, which matches no button, so control falls to the
                // last else.
                Integer idValue = (v != null) ? v.getId() : null;
                if (idValue != null && idValue == R.id.flash_off) {
                    // The number passed to setFlashMode is also passed to reportBlink: flash_off
                    // gives 2, flash_on 1, flash_auto 0.
                    cameraXView.setFlashMode(2);
                    action.reportBlink(2);
                    break;
                } else if (idValue != null && idValue == R.id.flash_on) {
                    cameraXView.setFlashMode(1);
                    action.reportBlink(1);
                    break;
                } else if (idValue != null && idValue == R.id.flash_auto) {
                    cameraXView.setFlashMode(0);
                    action.reportBlink(0);
                    break;
                } else {
                    // An unrecognised or null id leaves the flash mode unchanged but still
                    // reports, with -1.
                    action.reportBlink(-1);
                    break;
                }
            case 1:
                BeautyCameraXView cameraXView2 = binding.beautyCameraView;
                EventCategory action2 = EventCategory.BEAUTY_CAMERA;
                Integer idValue3 = (v != null) ? v.getId() : null;
                if (idValue3 != null && idValue3 == R.id.delay_off) {
                    // The value is a delay in seconds, and the same number is reported, for
                    // example delay_3s sets and reports 3.
                    cameraXView2.setTakeDelaySecond(0);
                    action2.reportCountdown(0);
                    break;
                } else if (idValue3 != null && idValue3 == R.id.delay_3s) {
                    cameraXView2.setTakeDelaySecond(3);
                    action2.reportCountdown(3);
                    break;
                } else if (idValue3 != null && idValue3 == R.id.delay_10s) {
                    cameraXView2.setTakeDelaySecond(10);
                    action2.reportCountdown(10);
                    break;
                } else {
                    // An unknown id keeps the current delay and reports -1.
                    action2.reportCountdown(-1);
                    break;
                }
            case 2:
                aspectRatio = null;
                // A null view becomes -1, which matches no aspect-ratio id, so aspectRatio stays
                // null.
                id = (v != null) ? v.getId() : -1;
                if (id != R.id.aspect_ratio_3_4) {
                    if (id != R.id.aspect_ratio_1_1) {
                        if (id != R.id.aspect_ratio_9_16) {
                            // aspect_ratio_all maps to Rational(0, 0); any other unmatched id
                            // leaves the ratio null.
                            aspectRatio = id == R.id.aspect_ratio_all ? new Rational(0, 0) : null;
                        } else {
                            aspectRatio = new Rational(9, 16);
                        }
                    } else {
                        aspectRatio = new Rational(1, 1);
                    }
                } else {
                    aspectRatio = new Rational(3, 4);
                }

                // A null ratio skips setAspectRatio, but the report below still runs and receives
                // that null ratio.
                if (aspectRatio != null) {
                    binding.beautyCameraView.setAspectRatio(aspectRatio);
                }
                EventCategory action3 = EventCategory.BEAUTY_CAMERA;
                action3.report("", "", new LambdaDispatcher8(aspectRatio, (byte) 2));
                break;
            case 3:
                // The view must not be null here, because isSelected is called on it; a null view
                // throws NullPointerException. The selection flips, for example from selected to
                // unselected.
                union(!v.isSelected(), v);

                action = EventCategory.BEAUTY_CAMERA;
                action.report("", "", null);
                break;
            default:
                // Any kind other than 0 to 3 lands here, which toggles the camera between lenses.
                binding.beautyCameraView.switchLensFacing();
                action = EventCategory.BEAUTY_CAMERA;
                action.report("", "", null);
                break;
        }
    }

    /**
     * Stores the new selection on the view first, then reads it back to set grid drawing, so the
     * button state and the grid always agree.
     */
    private void union(boolean drawGrid, View v) {
        v.setSelected(drawGrid);
        this.binding.beautyCameraView.setDrawGrid(v.isSelected());
    }
}
