/*
 * Builds the settings bottom sheet from its layout, fills each control from ReadSettings, then
 * attaches listeners that save the new value and push it to the PageView or to the activity's
 * window. ReadSettings.init must have run first, because the settings field is read when the
 * dialog is constructed. Each control is set from the stored value before its listener is
 * attached, so opening the sheet changes nothing.
 */
package reader;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralrenor.sanyu.R;
import com.zchu.reader.PageView;

import util.ScreenBrightness;

/**
 * The reading settings sheet: text size, page mode and brightness. Each change is applied to the
 * page view (or the window) and saved in ReadSettings.
 */
public class ReadSettingsDialog extends BottomSheetDialog {
    /**
     * Text size range in sp, inclusive at both ends, stepped by 2.
     */
    private static final int MIN_TEXT_SIZE = 12;
    private static final int MAX_TEXT_SIZE = 36;

    private final Activity activity;
    private final PageView pageView;
    private final ReadSettings settings = ReadSettings.getInstance();
    private final TextView textSizeView;
    private final CheckBox systemBrightnessView;

    public ReadSettingsDialog(Context context, PageView pageView) {
        super(context);
        // The context must be an Activity, or this cast throws; brightness is applied to that
        // activity's window.
        activity = (Activity) context;
        this.pageView = pageView;
        setContentView(R.layout.bottom_sheet_read_setting);
        textSizeView = findViewById(R.id.tv_text_size);
        textSizeView.setText(String.valueOf(settings.getTextSize()));
        View.OnClickListener textSizeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons: the plus id steps +2, and any other id steps
                // -2.
                changeTextSize(v.getId() == R.id.tv_text_size_plus ? 2 : -2);
            }
        };
        findViewById(R.id.tv_text_size_minus).setOnClickListener(textSizeListener);
        findViewById(R.id.tv_text_size_plus).setOnClickListener(textSizeListener);

        // The stored page mode is used as a child index, so the order of the radio buttons in the
        // layout must match the PageView mode numbers.
        RadioGroup pageModes = findViewById(R.id.rg_page_mode);
        ((RadioButton) pageModes.getChildAt(settings.getPageMode())).setChecked(true);
        pageModes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mode is the checked button's position among the group's children, not its
                // view id.
                int pageMode = group.indexOfChild(group.findViewById(checkedId));
                settings.setPageMode(pageMode);
                pageView.setPageMode(pageMode);
            }
        });

        systemBrightnessView = findViewById(R.id.cb_system_brightness);
        systemBrightnessView.setChecked(settings.isSystemBrightness());
        systemBrightnessView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.setSystemBrightness(isChecked);
                // Unchecking goes back to the saved manual brightness.
                if (isChecked) {
                    ScreenBrightness.useSystemBrightness(activity);
                } else {
                    ScreenBrightness.setBrightness(activity, settings.getBrightness());
                }
            }
        });
        SeekBar brightnessBar = findViewById(R.id.sb_brightness);
        // setProgress here reports fromUser as false, so the listener below does not save it
        // again.
        brightnessBar.setProgress(settings.getBrightness());
        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user count; changes made in code are ignored.
                if (fromUser) {
                    // Choosing a brightness leaves the system's.
                    settings.setBrightness(progress);
                    // The brightness is saved before this call, because unchecking fires the
                    // checkbox listener, which reads the saved brightness and applies it.
                    systemBrightnessView.setChecked(false);
                    ScreenBrightness.setBrightness(activity, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * A step that leaves the range is dropped whole. For example, 36 + 2 = 38 is rejected and the
     * size stays 36. From an odd size such as 13, 13 - 2 = 11 is rejected, so 12 is never reached.
     */
    private void changeTextSize(int step) {
        int size = settings.getTextSize() + step;
        if (size >= MIN_TEXT_SIZE && size <= MAX_TEXT_SIZE) {
            settings.setTextSize(size);
            pageView.setTextSize(size);
            textSizeView.setText(String.valueOf(size));
        }
    }
}
