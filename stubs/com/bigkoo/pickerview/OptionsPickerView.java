// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView library, not served by any registry).
// Shows one to three option wheels (NumberPicker) in a dialog; "确定" hands the chosen indexes to the listener.
// Each option is shown as String.valueOf(item). With linkage on, the second wheel lists
// options2Items.get(first index) and the third options3Items.get(first).get(second).
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private ArrayList<T> options1Items;
    private ArrayList<ArrayList<T>> options2Items;
    private ArrayList<ArrayList<ArrayList<T>>> options3Items;
    private boolean linkage;
    private boolean cyclic1;
    private boolean cyclic2;
    private boolean cyclic3;
    private OnOptionsSelectListener listener;
    private Dialog dialog;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<T> options1Items) {
        setPicker(options1Items, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.linkage = linkage;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        this.cyclic3 = cyclic3;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = buildDialog();
        }
        fill(wheel1, options1Items, cyclic1);
        refreshSecond();
        dialog.show();
    }

    private Dialog buildDialog() {
        int padding = dp(12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setPadding(padding, 0, padding, 0);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setBackgroundColor(Color.TRANSPARENT);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setBackgroundColor(Color.TRANSPARENT);
        View space = new View(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setPadding(padding, 0, padding, padding);
        wheel1 = addWheel(wheels);
        if (options2Items != null && !options2Items.isEmpty()) {
            wheel2 = addWheel(wheels);
        }
        if (options3Items != null && !options3Items.isEmpty()) {
            wheel3 = addWheel(wheels);
        }
        root.addView(wheels);

        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshSecond();
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refreshThird();
                }
            });
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(wheel1.getValue(),
                            wheel2 == null ? 0 : wheel2.getValue(),
                            wheel3 == null ? 0 : wheel3.getValue());
                }
            }
        });

        Dialog result = new Dialog(context);
        result.requestWindowFeature(Window.FEATURE_NO_TITLE);
        result.setContentView(root);
        Window window = result.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return result;
    }

    private NumberPicker addWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** The second wheel follows the first when linked; otherwise it always lists the first group. */
    private void refreshSecond() {
        if (wheel2 == null) {
            return;
        }
        int group = linkage ? wheel1.getValue() : 0;
        fill(wheel2, group < options2Items.size() ? options2Items.get(group) : null, cyclic2);
        refreshThird();
    }

    private void refreshThird() {
        if (wheel3 == null) {
            return;
        }
        int first = linkage ? wheel1.getValue() : 0;
        int second = linkage ? wheel2.getValue() : 0;
        List<T> items = null;
        if (first < options3Items.size() && options3Items.get(first) != null && second < options3Items.get(first).size()) {
            items = options3Items.get(first).get(second);
        }
        fill(wheel3, items, cyclic3);
    }

    /** An empty or missing list shows one blank row, whose index 0 is then reported. */
    private void fill(NumberPicker wheel, List<T> items, boolean cyclic) {
        String[] labels;
        if (items == null || items.isEmpty()) {
            labels = new String[]{""};
        } else {
            labels = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                labels[i] = String.valueOf(items.get(i));
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
