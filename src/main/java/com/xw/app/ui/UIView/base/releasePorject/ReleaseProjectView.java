/*
 * Backs the project release form. It loads the project held by the ReleaseProjectModel singleton
 * into the form and writes the name, introduction and category edits back to it. It also lets the
 * user add up to three show entries. Each new entry is built in addNewShowBean while the draft
 * panel is open: the radio groups and dialog callbacks fill it, the save button checks it, adds it
 * to the model and draws it as a row in readlyAddTimeview. onSuperInfoFinish must set
 * readlyAddTimeview before addProjectImg draws the saved entries, because addTimeView adds its
 * rows there.
 */
package com.xw.app.ui.UIView.base.releasePorject;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v1bean.LocationBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.ui.UIView.base.baseEditView.BaseEditProjectView;
import com.xw.app.ui.UIView.boss.activity.project.ReleaseProjectActivity;
import com.xw.app.ui.UIView.boss.adapter.ProjectEditImgApdater;
import com.xw.app.ui.UIView.boss.dialog.ProjectTypeDailog;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.choosetime.TimeChooseItemBean;
import com.xw.app.ui.UIView.common.dialog.v2dialog.choosetime.doubletime.DoubleTimeChooseDialogFragment;
import com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose.SingleChooseItemBean;
import com.xw.app.ui.UIView.common.fragment.CalendarMoreDialogFragment;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.release.ReleaseProjectModel;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * 已经废弃
 */
@Deprecated
public class ReleaseProjectView extends BaseEditProjectView implements AdapterView.OnItemClickListener {
    /**
     * Grid adapter passed in through addProjectImg; image clicks and picker results read it and
     * write to it.
     */
    public ProjectEditImgApdater apdater;

    /**
     * Host activity, used for fragment dialogs, the address and image pickers, and the local
     * upload paths.
     */
    public ReleaseProjectActivity mReleaseProjectActivity;

    public ReleaseProjectView(ReleaseProjectActivity releaseProjectActivity) {
        super(releaseProjectActivity);
        this.mReleaseProjectActivity = releaseProjectActivity;
        // Field initializers run before this line, so the draft flag starts false either way.
        isHasTimeEdit = false;
    }

    /**
     * Container for the rendered show entry rows; found and emptied in onSuperInfoFinish.
     */
    public LinearLayout readlyAddTimeview;

    /**
     * Number used in the next row title; starts at 1 and goes up by one for each row drawn.
     */
    public int indexTimeCount = 1;

    /**
     * Both loaders below read the model's saved project, so a project already in the model shows
     * its images and show entries when the grid is attached.
     */
    @Override
    public void addProjectImg(MyGridView gridView, ProjectEditImgApdater apdater) {
        this.apdater = apdater;
        gridView.setOnItemClickListener(this);
        addImageS();
        addProTime();
    }

    private void addImageS() {
        // A null or empty image list leaves the adapter's data as it was; otherwise the grid shows
        // each image's remote watermarked path, in list order.
        if (ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image_list != null && ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image_list.size() > 0) {
            List<String> uploadLocalPath = new ArrayList<>();
            for (ImageItemBen itemBen : ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct_image_list) {
                uploadLocalPath.add(itemBen.remote_water_image_path);
            }
            apdater.setData(uploadLocalPath);
        }
    }

    private void addProTime() {
        // Each saved show entry becomes one row, numbered in list order by addTimeView.
        if (ReleaseProjectModel.getInstance().getSaveProjectInfo().pro_show_list != null && ReleaseProjectModel.getInstance().getSaveProjectInfo().pro_show_list.size() > 0) {
            for (SaveProjectTimeBean itemBean : ReleaseProjectModel.getInstance().getSaveProjectInfo().pro_show_list) {
                addTimeView(itemBean);
            }
        }
    }

    /**
     * Entry being drafted. The radio listeners and the time and date callbacks write into it
     * without a null check, so it must exist before any of them fire.
     */
    public SaveProjectTimeBean addNewShowBean;
    /**
     * True while the draft panel is open; set back to false after a save and when the form is set
     * up.
     */
    public boolean isHasTimeEdit = false;

    /**
     * Sets up the show entry area in its closed state: the draft panel and save button hidden, the
     * add link shown, and old rows removed.
     */
    @Override
    public void onSuperInfoFinish(View view) {
        readlyAddTimeview = view.findViewById(R.id.readly_add_timeview);
        readlyAddTimeview.removeAllViews();
        isHasTimeEdit = false;
        final LinearLayout defult_add_timeview = view.findViewById(R.id.defult_add_timeview);
        defult_add_timeview.setVisibility(View.GONE);
        final Button saveBtn = view.findViewById(R.id.savetime);
        saveBtn.setVisibility(View.GONE);
        final TextView tvAdd = view.findViewById(R.id.addnewtime);
        tvAdd.setVisibility(View.VISIBLE);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three or more entries already saved (size above 2), a toast says that at
                // most three show times are allowed and no draft is opened.
                if (ReleaseProjectModel.getInstance().getSaveProjectInfo().pro_show_list != null && ReleaseProjectModel.getInstance().getSaveProjectInfo().pro_show_list.size() > 2) {
                    ToastUtil.showShortToast("最多只能添加3场时间");
                    return;
                }
                // A new draft defaults to time type 1 and address type 1, the "not yet decided"
                // choices that the save checks skip.
                addNewShowBean = new SaveProjectTimeBean();
                addNewShowBean.address_type = 1;
                addNewShowBean.time_type = 1;
                defult_add_timeview.setVisibility(View.VISIBLE);
                saveBtn.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.GONE);
                // The draft bean already exists at this point, because check() inside
                // setRedioGroup can fire a listener attached earlier, and that listener writes
                // into addNewShowBean.
                setRedioGroup(view);
                isHasTimeEdit = true;
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addNewShowBean != null) {
                    Log.d("onCheckedChanged", "addNewShowBean:" + addNewShowBean.toString());
                    // Time type 2 needs both dates and then both times; each missing pair gets its
                    // own toast and keeps the panel open.
                    if (addNewShowBean.time_type == 2) {
                        if (!MyTextUtis.isTextNotNull(addNewShowBean.date_start) || !MyTextUtis.isTextNotNull(addNewShowBean.date_end)) {
                            ToastUtil.showShortToast("请选择日期");
                            return;
                        } else if (!MyTextUtis.isTextNotNull(addNewShowBean.time_start) || !MyTextUtis.isTextNotNull(addNewShowBean.time_end)) {
                            ToastUtil.showShortToast("请选择开始时间或结束时间");
                            return;
                        }
                    }
                    // Address type 2 needs only the picked address; the house number may stay
                    // empty.
                    if (addNewShowBean.address_type == 2) {
                        if (!MyTextUtis.isTextNotNull(addNewShowBean.address)) {
                            ToastUtil.showShortToast("请填写地址");
                            return;
                        }
                    }
                    defult_add_timeview.setVisibility(View.GONE);
                    saveBtn.setVisibility(View.GONE);
                    tvAdd.setVisibility(View.VISIBLE);
                    // The model gets the entry before the row is drawn; the row's delete button
                    // later removes this same bean reference from the model.
                    ReleaseProjectModel.getInstance().addProShowTime(addNewShowBean);
                    addTimeView(addNewShowBean);
                    isHasTimeEdit = false;

                }
            }
        });
        TextView project_type = view.findViewById(R.id.project_type);
        chooseProjectType(project_type);
        setRedioGroup(view);
        addTextInputLisstenner(view);

    }

    /**
     * Fills the name and introduction boxes from the model and keeps the model in step with every
     * change after that.
     */
    private void addTextInputLisstenner(View view) {
        final EditText input_projecname = view.findViewById(R.id.input_projectname);
        final EditText input_projecinfo = view.findViewById(R.id.input_projecinfo);
        // isEditProjectInfo is a static flag on the activity; when it is set, the name is locked
        // and greyed with 0xff999999 but still shows its saved value.
        if (ReleaseProjectActivity.isEditProjectInfo) {
            input_projecname.setEnabled(false);
            input_projecname.setTextColor(0xff999999);
        } else {
            input_projecname.setEnabled(true);
        }
        if (MyTextUtis.isTextNotNull(ReleaseProjectModel.getInstance().getSaveProjectInfo().project_name)) {
            input_projecname.setText(ReleaseProjectModel.getInstance().getSaveProjectInfo().project_name);
        }
        if (MyTextUtis.isTextNotNull(ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct)) {
            input_projecinfo.setText(ReleaseProjectModel.getInstance().getSaveProjectInfo().introduct);
        }
        input_projecname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null Editable is stored as an empty string, so the model never receives null
                // from these watchers.
                if (editable != null) {
                    ReleaseProjectModel.getInstance().setProjectName(editable.toString());
                } else {
                    ReleaseProjectModel.getInstance().setProjectName("");
                }
            }
        });
        input_projecinfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    ReleaseProjectModel.getInstance().setProjectIntroduct(editable.toString());
                } else {
                    ReleaseProjectModel.getInstance().setProjectIntroduct("");
                }
            }
        });
    }

    /**
     * Shows the saved category name and opens the category dialog on tap; the chosen id goes to
     * the model and the shown text updates.
     */
    private void chooseProjectType(final TextView projecttv) {
        if (MyTextUtis.isTextNotNull(ReleaseProjectModel.getInstance().getSaveProjectInfo().pro_cate_name)) {
            projecttv.setText(ReleaseProjectModel.getInstance().getSaveProjectInfo().pro_cate_name);
        }
        if (ReleaseProjectActivity.isEditProjectInfo) {
            projecttv.setEnabled(false);
            projecttv.setTextColor(0xff999999);
            // In edit mode the category view is disabled and its compound drawables are cleared,
            // along with the grey text.
            projecttv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            projecttv.setEnabled(true);
        }
        projecttv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectTypeDailog dailog = new ProjectTypeDailog();
                dailog.show(mReleaseProjectActivity.getSupportFragmentManager(), "ProjectTypeDailog", new ProjectTypeDailog.OnSelectTypeCall() {
                    @Override
                    public void selectType(SingleChooseItemBean itemBean) {
                        // A null selection from the dialog leaves both the label and the model
                        // unchanged.
                        if (itemBean != null) {
                            projecttv.setText(itemBean.textStr);
                            ReleaseProjectModel.getInstance().setProjectTypeId(itemBean.id);
                        }
                    }
                });
            }
        });
    }

    /**
     * Puts both groups back on their first option and hides the time and address detail panels,
     * then attaches listeners that mirror later choices into addNewShowBean.
     */
    private void setRedioGroup(View view) {
        RadioGroup groupTime = view.findViewById(R.id.radiotime);
        // check() runs before the new listener is attached, so only a listener attached by an
        // earlier call can react to this reset.
        groupTime.check(R.id.radiotime1);
        final LinearLayout timecontentview = view.findViewById(R.id.timecontentview);
        timecontentview.setVisibility(View.GONE);
        final LinearLayout addresscontentview = view.findViewById(R.id.addresscontentview);
        addresscontentview.setVisibility(View.GONE);
        groupTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Log.d("onCheckedChanged", "time:" + i);
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radiotime1:
                        timecontentview.setVisibility(View.GONE);
                        // Option 1 hides the time panel but keeps any dates or times already
                        // stored on the bean; the save check ignores them for type 1.
                        addNewShowBean.time_type = 1;
                        break;
                    case R.id.radiotime2:
                        timecontentview.setVisibility(View.VISIBLE);
                        addNewShowBean.time_type = 2;
                        // Choosing a specific time clears the date and time labels and attaches
                        // their pickers again.
                        chooseTime(timecontentview);
                        break;
                }
            }
        });

        RadioGroup groupAdress = view.findViewById(R.id.radioaddress);
        groupAdress.check(R.id.radioaddress1);
        groupAdress.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Log.d("onCheckedChanged", "address:" + i);
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radioaddress1:
                        addNewShowBean.address_type = 1;
                        addresscontentview.setVisibility(View.GONE);
                        break;
                    case R.id.radioaddress2:
                        addNewShowBean.address_type = 2;
                        addresscontentview.setVisibility(View.VISIBLE);
                        // Choosing a specific address clears both address fields and attaches the
                        // address picker again.
                        chooseAddress(addresscontentview);
                        break;
                }
            }
        });
    }

    /**
     * The parameter is the address panel, despite its name; both of its fields are emptied
     * whenever this runs.
     */
    private void chooseAddress(LinearLayout timecontentview) {
        final TextView tvAddress = timecontentview.findViewById(R.id.address_show);
        tvAddress.setText("");
        final EditText etAddressDisShow = timecontentview.findViewById(R.id.address_details_show);
        etAddressDisShow.setText("");
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReleaseProjectActivity.chooseAddress(new OnChooseAddressCallBack() {
                    @Override
                    public void finish(LocationBean data, String address) {
                        tvAddress.setText(address);
                        if (addNewShowBean != null) {
                            addNewShowBean.address = address;
                            addNewShowBean.lat = "" + data.getLatitude();
                            addNewShowBean.lng = "" + data.getLongitude();
                            // Integer.parseInt throws NumberFormatException when the city code is
                            // null or not a decimal integer; latitude and longitude are stored as
                            // strings.
                            addNewShowBean.city_code = Integer.parseInt(data.getCityCode());
                        }
                    }
                });
            }
        });
        etAddressDisShow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (addNewShowBean != null) {
                    // The house number is kept as typed; addTimeView shows it after the address
                    // only when it is not empty.
                    addNewShowBean.house_number = editable.toString();
                }
            }
        });
    }

    /**
     * Empties the date range label and the start and end time labels, then attaches dialogs that
     * fill both the labels and addNewShowBean.
     */
    private void chooseTime(LinearLayout timecontentview) {
        final TextView tvDisShow = timecontentview.findViewById(R.id.date_dis_show);
        tvDisShow.setText("");
        final TextView timeStart = timecontentview.findViewById(R.id.starttime);
        timeStart.setText("");
        final TextView timeend = timecontentview.findViewById(R.id.endtime);
        timeend.setText("");
        timeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DoubleTimeChooseDialogFragment fragment = new DoubleTimeChooseDialogFragment();
                fragment.onShow(mReleaseProjectActivity.getSupportFragmentManager(), new DoubleTimeChooseDialogFragment.OnTimeChooseCallBack() {
                    @Override
                    public void finish(TimeChooseItemBean data1, TimeChooseItemBean data2) {
                        // The two picker columns are joined with a colon: for example, "09" and
                        // "30" give "09:30", stored in time_start.
                        String time = data1.timeName + ":" + data2.timeName;
                        timeStart.setText(time);
                        addNewShowBean.time_start = time;
                    }
                });
            }
        });
        timeend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DoubleTimeChooseDialogFragment fragment = new DoubleTimeChooseDialogFragment();
                fragment.onShow(mReleaseProjectActivity.getSupportFragmentManager(), new DoubleTimeChooseDialogFragment.OnTimeChooseCallBack() {
                    @Override
                    public void finish(TimeChooseItemBean data1, TimeChooseItemBean data2) {
                        // The end time is built the same way and stored in time_end; nothing here
                        // checks that it falls after the start.
                        String time = data1.timeName + ":" + data2.timeName;
                        timeend.setText(time);
                        addNewShowBean.time_end = time;
                    }
                });
            }
        });
        tvDisShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarMoreDialogFragment fragment = new CalendarMoreDialogFragment();
                fragment.onShow(mReleaseProjectActivity.getSupportFragmentManager(), new CalendarMoreDialogFragment.OnChooseCallBack() {
                    @Override
                    public void finish(String startDate, String endDate) {
                        // The date range is stored as two strings and shown as "start - end".
                        addNewShowBean.date_start = startDate;
                        addNewShowBean.date_end = endDate;
                        tvDisShow.setText(startDate + " - " + endDate);
                    }
                });
            }
        });
    }

    /**
     * 添加时间view
     */
    private void addTimeView(final SaveProjectTimeBean itemBen) {
        // A null bean draws nothing and does not advance the row counter.
        if (itemBen == null) {
            return;
        }
        final View view = FrameLayout.inflate(getContext(), R.layout.show_project_time_layout, null);
        ImageView deleteIv = view.findViewById(R.id.delete);
        TextView tvDateDisShow = view.findViewById(R.id.date_dis_show);
        TextView indexTv = view.findViewById(R.id.title);
        TextView time_dis_show = view.findViewById(R.id.time_dis_show);
        TextView address = view.findViewById(R.id.address_dis_show);
        // Time type 1 shows the "not yet decided" text and hides the time line; any other type
        // shows the date range and the time range.
        if (itemBen.time_type == 1) {
            tvDateDisShow.setText("暂不确定");
            time_dis_show.setVisibility(View.GONE);
        } else {
            tvDateDisShow.setText(itemBen.date_start + " - " + itemBen.date_end);
            time_dis_show.setText(itemBen.time_start + " - " + itemBen.time_end);
            time_dis_show.setVisibility(View.VISIBLE);
        }
        if (itemBen.address_type == 1) {
            address.setText("暂不确定");
        } else {
            // The house number is added after two spaces only when set: address "A" with house
            // number "3B" shows "A  3B".
            String housName = "";
            if (MyTextUtis.isTextNotNull(itemBen.house_number)) {
                housName = "  " + itemBen.house_number;
            }
            address.setText(itemBen.address + housName);
        }
        readlyAddTimeview.addView(view);
        // The title comes from the running counter, so the first row drawn reads "演出1", then
        // "演出2".
        indexTv.setText("演出" + indexTimeCount);
        indexTimeCount++;
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting removes only this row's view and its bean from the model; the titles of
                // the other rows stay as they are.
                readlyAddTimeview.removeView(view);
                ReleaseProjectModel.getInstance().removeProShowTime(itemBen);
                if (indexTimeCount < 1) {
                    indexTimeCount = 1;
                }
            }
        });
        // The container is shown again if it was hidden, so a newly added row is visible.
        if (readlyAddTimeview.getVisibility() == View.GONE) {
            readlyAddTimeview.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Grid positions below the image count open the photo viewer at that image; any higher
     * position opens the picker. With two images, positions 0 and 1 preview and position 2 adds.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i < apdater.getDataLit().size()) {
            PhotosScanActivity.statPhotoViewActivity(mReleaseProjectActivity, i, apdater.getDataLit(), "项目图片");
        } else {
            addImage();
        }
    }


    private void addImage() {
        // The picker is limited to the adapter's allowed count. Its result replaces the adapter
        // data, and the adapter's local paths are then passed to the activity for upload.
        mReleaseProjectActivity.onChooseImg(apdater.getAllowCount(), new OnChooseImgCallBack() {
            @Override
            public void finish(List<String> paths) {
                apdater.setData(paths);
                mReleaseProjectActivity.setUploadImgLoaclPath(apdater.getLocalPicData());
            }
        });
    }

    /**
     * Callback the activity's image picker uses to hand back the chosen paths.
     */
    public interface OnChooseImgCallBack {
        void finish(List<String> paths);
    }

    /**
     * Callback the activity's address picker uses to hand back the location and its display
     * address.
     */
    public interface OnChooseAddressCallBack {
        void finish(LocationBean data, String address);
    }
}
