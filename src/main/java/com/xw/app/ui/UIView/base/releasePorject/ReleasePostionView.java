/*
 * Binds one position entry of a project form to a SavePostionBean held by ReleaseProjectModel,
 * chosen by the integer tag of this view. Once the base view has finished setup, four groups are
 * wired: skill type, salary type and amount, requirement tags (gender, age, height, weight), and
 * name and description text. Each group first fills its widgets from the bean and then installs
 * listeners that write user input straight back into that bean through getData(). The bean is the
 * only shared state, and there is no separate save step. Pickers are shown through the owning
 * activity's support fragment manager.
 */
package com.xw.app.ui.UIView.base.releasePorject;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;
import com.xw.app.bean.UIbean.v1bean.StatureGroup;
import com.xw.app.bean.UIbean.v2bossbean.AgeGroupBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionSelectTagBean;
import com.xw.app.bean.UIbean.v2bossbean.PostureGroupBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.ui.UIView.base.baseEditView.BaseEditPostionView;
import com.xw.app.ui.UIView.boss.activity.project.ReleaseProjectActivity;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.PostionOtherRequestFragment;
import com.xw.app.ui.UIView.common.dialog.v2dialog.ChooseSingleTextDialog;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.release.ReleaseProjectModel;
import com.xw.app.utils.otherutil.MyTextUtis;

@Deprecated
public class ReleasePostionView extends BaseEditPostionView {

    /**
     * Owning activity, used for its support fragment manager when showing dialogs and for its
     * choosePostionSkill picker.
     */
    public ReleaseProjectActivity mReleaseProjectActivity;

    public ReleasePostionView(ReleaseProjectActivity releaseProjectActivity, int layoutId) {
        super(releaseProjectActivity, layoutId);
        mReleaseProjectActivity = releaseProjectActivity;
    }


    /**
     * Each step reads the current bean through getData(), so the view's tag must already hold the
     * position index when this runs.
     */
    @Override
    public void onSuperInfoFinish(View view) {
        setPostionType(view);
        chooseMoneyType(view);
        requestDialog(view);
        addInputTextLisstenner(view);
    }

    /**
     * Existing name and description are written into the fields before the watchers are attached,
     * so the prefill itself is not copied back into the bean.
     */
    private void addInputTextLisstenner(View view) {
        final EditText postionnameEV = view.findViewById(R.id.input_postionname);
        final EditText postionninfoEV = view.findViewById(R.id.input_postionnfo);
        if (MyTextUtis.isTextNotNull(getData().posts_name)) {
            postionnameEV.setText(getData().posts_name);
        }
        if (MyTextUtis.isTextNotNull(getData().posts_content)) {
            postionninfoEV.setText(getData().posts_content);
        }
        postionnameEV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For a null Editable the name is stored as null, whereas the description watcher
                // below stores an empty string.
                if (s!=null){
                    getData().posts_name = s.toString();
                }else {
                    getData().posts_name = null;
                }
            }
        });
        postionninfoEV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s!=null){
                    getData().posts_content = s.toString();
                }else {
                    getData().posts_content = "";
                }
            }
        });

    }

    /**
     * Salary type 2 is per day and 3 is a total price; only these two keep the amount field
     * editable. Example: salary_type 2 with salary "300" shows 300 in an enabled field with the
     * suffix " /天".
     */
    private void chooseMoneyType(View view) {
        final TextView salaryTypeTv = view.findViewById(R.id.choosemoneytv);
        final EditText input_money = view.findViewById(R.id.input_money);
        if (getData().salary_type == 2) {
            if (MyTextUtis.isTextNotNull(getData().salary)) {
                input_money.setText( getData().salary);
            } else {
                input_money.setText("");
            }
            input_money.setEnabled(true);
            salaryTypeTv.setText(" /天");
        } else if (getData().salary_type == 3) {
            if (MyTextUtis.isTextNotNull(getData().salary)) {
                input_money.setText(getData().salary);
            } else {
                input_money.setText("");
            }
            input_money.setEnabled(true);
            salaryTypeTv.setText(" /总价");
        } else {
            // Any other type shows the stored salary as locked text and leaves the suffix label as
            // the layout set it.
            input_money.setText(getData().salary);
            input_money.setEnabled(false);
        }

        // Runs on every text change, including programmatic setText calls, so code that sets the
        // field also overwrites salary.
        input_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    getData().salary = s.toString();
                } else {
                    getData().salary = "0";
                }
            }
        });

        salaryTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that finds no loaded list only starts the request and shows nothing. A
                // later tap opens the picker only if the list is non-null by then.
                if (ReleaseProjectModel.getInstance().getSalaryListDta() == null) {
                    // salary list not loaded yet, request it
                    ReleaseProjectModel.getInstance().getserSalaryList();
                } else {
                    new ChooseSingleTextDialog(ReleaseProjectModel.getInstance().getSalaryListDta(), "薪资报酬").onShow(mReleaseProjectActivity.getSupportFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
                        @Override
                        public void onFinish(SingleChooseTextBean singleChooseTextBean) {
                            // The type is stored before the branches run, so the bean's
                            // salary_type always matches the chosen option.
                            getData().salary_type = singleChooseTextBean.id;
                            if (singleChooseTextBean.id == 2) {
                                // Clearing the field fires the watcher, which stores "" as salary
                                // until the user types an amount.
                                input_money.setText("");
                                input_money.setEnabled(true);
                                salaryTypeTv.setText("/ 天");
                            } else if (singleChooseTextBean.id == 3) {
                                input_money.setText("");
                                input_money.setEnabled(true);
                                salaryTypeTv.setText("/ 总价");
                            } else {
                                // The option's label goes into the locked field, and the watcher
                                // copies that label into salary.
                                input_money.setText(singleChooseTextBean.text);
                                input_money.setEnabled(false);
                                salaryTypeTv.setText(" ");
                                // This must run after the setText above, because the watcher has
                                // just stored the label text in salary. Resetting it here leaves
                                // "0" as the amount for these types.
                                getData().salary = "0";
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The bean is looked up fresh on every call, so listeners always edit whatever bean the model
     * returns for this index at that moment. Unboxing the tag throws if it is null or not an
     * Integer.
     */
    private SavePostionBean getData() {
        int indexList = (int) getTag();
        Log.d("getData", "indexList:" + indexList);
        return ReleaseProjectModel.getInstance().getPostionBean(indexList);
    }

    private void requestDialog(View view) {
        final TextView sexTv = view.findViewById(R.id.prostion_sex);
        final TextView ageTv = view.findViewById(R.id.prostion_age);
        final TextView heightTv = view.findViewById(R.id.prostion_height);
        final TextView weightTv = view.findViewById(R.id.prostion_weight);
        // Gender code 1 shows male and 2 shows female; any other value, including 0, shows "不限".
        if (getData().gender == 1) {
            sexTv.setText("男");
        } else if (getData().gender == 2) {
            sexTv.setText("女");
        } else {
            sexTv.setText("不限");
        }

        // Names are joined with a trailing comma, which substring then removes. Example: "18-25"
        // and "26-30" give "18-25,26-30," and then "18-25,26-30". The size check keeps substring
        // away from an empty string, where length minus one would be -1 and throw. An empty list
        // leaves the layout's text.
        if (getData().age_group != null && getData().age_group.size() > 0) {
            String text = "";
            for (AgeGroupBean bean : getData().age_group) {
                text = text + bean.age_name + ",";
            }
            text = text.substring(0, text.length() - 1);
            ageTv.setText(text);
        }

        // Same join-and-trim as the age list, using stature_name.
        if (getData().stature_group != null && getData().stature_group.size() > 0) {
            String text = "";
            for (StatureGroup bean : getData().stature_group) {
                text = text + bean.stature_name + ",";
            }
            text = text.substring(0, text.length() - 1);
            heightTv.setText(text);
        }

        // Same join-and-trim, using posture_name for the weight field.
        if (getData().posture_group != null && getData().posture_group.size() > 0) {
            String text = "";
            for (PostureGroupBean bean : getData().posture_group) {
                text = text + bean.posture_name + ",";
            }
            text = text.substring(0, text.length() - 1);
            weightTv.setText(text);
        }

        // The four click listeners differ only in the index passed to onShow: 0 for gender, 1 for
        // age, 2 for height, 3 for weight. They share one callback body, which updates every group
        // the fragment returns as non-null, whichever field was tapped.
        sexTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PostionOtherRequestFragment().onShow(mReleaseProjectActivity.getSupportFragmentManager(), 0, new PostionOtherRequestFragment.OnSelectPostionTagsCallBack() {
                    @Override
                    public void onFinish(PostionSelectTagBean sex, PostionSelectTagBean age, PostionSelectTagBean stature, PostionSelectTagBean posture) {
                        if (sex != null) {
                            sexTv.setText(sex.showTexts);
                            // parseInt throws NumberFormatException unless ids holds a single
                            // integer string. The age, stature and posture results are stored as
                            // id strings in age, stature and posture, not in the *_group lists
                            // read at prefill.
                            getData().gender = Integer.parseInt(sex.ids);
                        }

                        if (age != null) {
                            ageTv.setText(age.showTexts);
                            getData().age = age.ids;
                        }

                        if (stature != null) {
                            heightTv.setText(stature.showTexts);
                            getData().stature = stature.ids;
                        }

                        if (posture != null) {
                            weightTv.setText(posture.showTexts);
                            getData().posture = posture.ids;
                        }
                    }
                });
            }
        });

        // Same flow with index 1, opened from the age field.
        ageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PostionOtherRequestFragment().onShow(mReleaseProjectActivity.getSupportFragmentManager(), 1, new PostionOtherRequestFragment.OnSelectPostionTagsCallBack() {
                    @Override
                    public void onFinish(PostionSelectTagBean sex, PostionSelectTagBean age, PostionSelectTagBean stature, PostionSelectTagBean posture) {
                        if (sex != null) {
                            sexTv.setText(sex.showTexts);
                            // Same integer parsing of the gender ids as in the gender listener.
                            getData().gender = Integer.parseInt(sex.ids);
                        }

                        if (age != null) {
                            ageTv.setText(age.showTexts);
                            getData().age = age.ids;
                        }

                        if (stature != null) {
                            heightTv.setText(stature.showTexts);
                            getData().stature = stature.ids;
                        }

                        if (posture != null) {
                            weightTv.setText(posture.showTexts);
                            getData().posture = posture.ids;
                        }
                    }
                });
            }
        });

        // Same flow with index 2, opened from the height field.
        heightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PostionOtherRequestFragment().onShow(mReleaseProjectActivity.getSupportFragmentManager(), 2, new PostionOtherRequestFragment.OnSelectPostionTagsCallBack() {
                    @Override
                    public void onFinish(PostionSelectTagBean sex, PostionSelectTagBean age, PostionSelectTagBean stature, PostionSelectTagBean posture) {
                        if (sex != null) {
                            sexTv.setText(sex.showTexts);
                            getData().gender = Integer.parseInt(sex.ids);
                        }

                        if (age != null) {
                            ageTv.setText(age.showTexts);
                            getData().age = age.ids;
                        }

                        if (stature != null) {
                            heightTv.setText(stature.showTexts);
                            // Height selections are stored as an id string in the bean's stature
                            // field.
                            getData().stature = stature.ids;
                        }

                        if (posture != null) {
                            weightTv.setText(posture.showTexts);
                            getData().posture = posture.ids;
                        }
                    }
                });
            }
        });

        // Same flow with index 3, opened from the weight field.
        weightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PostionOtherRequestFragment().onShow(mReleaseProjectActivity.getSupportFragmentManager(), 3, new PostionOtherRequestFragment.OnSelectPostionTagsCallBack() {
                    @Override
                    public void onFinish(PostionSelectTagBean sex, PostionSelectTagBean age, PostionSelectTagBean stature, PostionSelectTagBean posture) {
                        if (sex != null) {
                            sexTv.setText(sex.showTexts);
                            getData().gender = Integer.parseInt(sex.ids);
                        }

                        if (age != null) {
                            ageTv.setText(age.showTexts);
                            getData().age = age.ids;
                        }

                        if (stature != null) {
                            heightTv.setText(stature.showTexts);
                            getData().stature = stature.ids;
                        }

                        if (posture != null) {
                            weightTv.setText(posture.showTexts);
                            // Weight selections are stored as an id string in the bean's posture
                            // field.
                            getData().posture = posture.ids;
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the saved skills as a comma-joined list, trimmed the same way as the requirement
     * groups. Tapping opens the activity's skill picker seeded with the current skill_tag ids.
     */
    private void setPostionType(View view) {
        final TextView skillTypeTv = view.findViewById(R.id.project_type);

        // With no skill_group entries the label keeps its layout text and the substring step is
        // skipped.
        if (getData().skill_group != null && getData().skill_group.size() > 0) {
            String text = "";
            for (SkillItemBean bean : getData().skill_group) {
                text = text + bean.skill_name+",";
            }
            text = text.substring(0, text.length() - 1);
            skillTypeTv.setText(text);
        }

        skillTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback replaces the label with the picker's display text and stores its
                // ids in skill_tag; skill_group itself is left unchanged.
                mReleaseProjectActivity.choosePostionSkill(getData().skill_tag, new OnChoosePostionSkillCallBack() {
                    @Override
                    public void onFinish(String text, String ids) {
                        skillTypeTv.setText(text);
                        getData().skill_tag = ids;
                    }
                });
            }
        });
    }

    /**
     * Result callback for the activity's skill picker: text is the display label, and ids is the
     * string stored in skill_tag.
     */
    public static interface OnChoosePostionSkillCallBack {
        void onFinish(String text, String ids);
    }
}
