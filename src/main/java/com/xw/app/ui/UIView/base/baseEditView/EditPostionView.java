/*
 * Form view that creates or edits a job position, collecting the entered values in a
 * SavePostionBean. The base constructor calls onSuperInfoFinish, which binds the inflated layout's
 * fields and installs text watchers and click handlers. Those handlers read mSavePostionBean and
 * mBaseActivity only when an event fires, after this class's constructor has set both. Typed text
 * reaches the bean through the watchers, while salary type, the sex, age, height and weight
 * requirements, and skills arrive through dialog callbacks. setData fills both the bean and the
 * views from a PostionEditBean, and getSavePostionBean hands the bean back.
 */
package com.xw.app.ui.UIView.base.baseEditView;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;
import com.xw.app.bean.UIbean.v1bean.StatureGroup;
import com.xw.app.bean.UIbean.v2bossbean.AgeGroupBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionEditBean;
import com.xw.app.bean.UIbean.v2bossbean.PostionSelectTagBean;
import com.xw.app.bean.UIbean.v2bossbean.PostureGroupBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SavePostionBean;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.project.PositionReleseActivity;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.PostionOtherRequestFragment;
import com.xw.app.ui.UIView.common.dialog.v2dialog.ChooseSingleTextDialog;
import com.xw.app.ui.UIcontrol.bossControl.projectControl.release.ReleaseProjectModel;

@Deprecated
public class EditPostionView extends BaseEditPostionView {
    /**
     * Assigned in onSuperInfoFinish while the base constructor is still running; these fields have
     * no initializers, so Java keeps those assignments after super() returns.
     */
    public  TextView sexTv,ageTv,heightTv,weightTv,saleMoney,PostionType;
    public EditText input_money,editTextProjectName,editTextIntroduct;
    /**
     * Listeners read this field when they fire, so after setData swaps in a new bean they write
     * there, and a bean obtained earlier stops receiving changes.
     */
    public SavePostionBean mSavePostionBean;
    /**
     * Null while onSuperInfoFinish runs, because it is set only after super() returns; it is read
     * only inside click handlers.
     */
    public BaseActivity mBaseActivity;
    public EditPostionView(BaseActivity activity) {
        super(activity);
        mBaseActivity = activity;
        mSavePostionBean = new SavePostionBean();
    }
    /**
     * Keeps posts_name and posts_content in step with the two boxes on every change, including
     * text placed by setData.
     */
    private void addInputTextLisstenner(View view) {
        editTextProjectName =  view.findViewById(R.id.input_postionname);
        editTextIntroduct = view.findViewById(R.id.input_postionnfo);
        editTextProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable clears the name to null, whereas the introduction watcher below
                // falls back to an empty string.
                if(s!=null){
                    mSavePostionBean.posts_name = s.toString();
                }else {
                    mSavePostionBean.posts_name = null;
                }
            }
        });
        editTextIntroduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if(s!=null){
                    mSavePostionBean.posts_content = s.toString();
                }else {
                    mSavePostionBean.posts_content = "";
                }
            }
        });

    }
    /**
     * The amount watcher copies whatever the box shows into salary, so every setText on
     * input_money also overwrites salary.
     */
    private void chooseMoneyType(View view) {
        saleMoney = view.findViewById(R.id.choosemoneytv);
        input_money = view.findViewById(R.id.input_money);
        input_money.setEnabled(true);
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
                    mSavePostionBean.salary = s.toString();
                } else {
                    mSavePostionBean.salary = "0";
                }
            }
        });
        saleMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no salary-type list cached, this tap only starts ReleaseProjectModel's
                // fetch and opens no dialog.
                if (ReleaseProjectModel.getInstance().getSalaryListDta() == null) {
                    ReleaseProjectModel.getInstance().getserSalaryList();
                    return;
                }
                // Dialog titled 薪资报酬 (salary) lists the cached types; the picked item's id is
                // stored as salary_type.
                new ChooseSingleTextDialog(ReleaseProjectModel.getInstance().getSalaryListDta(),
                        "薪资报酬").onShow(mBaseActivity.getSupportFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
                    @Override
                    public void onFinish(SingleChooseTextBean singleChooseTextBean) {
                        mSavePostionBean.salary_type = singleChooseTextBean.id;
                        // Id 2 (per day, 天) and id 3 (total, 总价) empty the box so an amount can be
                        // typed, which also empties salary. Any other id shows the option's text
                        // in a disabled box.
                        if(singleChooseTextBean.id==2) {
                            input_money.setText("");
                            input_money.setEnabled(true);
                            saleMoney.setText("/ 天");
                        }else if(singleChooseTextBean.id==3){
                            input_money.setText("");
                            input_money.setEnabled(true);
                            saleMoney.setText("/ 总价");
                        } else {
                            input_money.setText(singleChooseTextBean.text);
                            input_money.setEnabled(false);
                            saleMoney.setText(" ");
                            // Must come after setText, because the watcher just copied the
                            // option's text into salary; this puts it back to "0".
                            mSavePostionBean.salary = "0";
                        }

                    }
                });
            }
        });
    }

    /**
     * Each of the four requirement labels opens a new PostionOtherRequestFragment, differing only
     * in the int passed to onShow (0 sex, 1 age, 2 height, 3 weight). Every callback applies all
     * four results, so one dialog can update several fields.
     */
    private void requestDialog(View view) {
        sexTv = view.findViewById(R.id.prostion_sex);
        ageTv = view.findViewById(R.id.prostion_age);
        heightTv = view.findViewById(R.id.prostion_height);
        weightTv = view.findViewById(R.id.prostion_weight);
        sexTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PostionOtherRequestFragment().onShow(mBaseActivity.getSupportFragmentManager(), 0, new PostionOtherRequestFragment.OnSelectPostionTagsCallBack() {
                    @Override
                    public void onFinish(PostionSelectTagBean sexBean, PostionSelectTagBean ageBean, PostionSelectTagBean heightBean, PostionSelectTagBean weightBean) {
                        // A null result leaves that label and its bean field unchanged.
                        if (sexBean != null) {
                            sexTv.setText(sexBean.showTexts);
                            // gender is an int, so ids must parse as one integer or
                            // Integer.parseInt throws NumberFormatException. Age, stature and
                            // posture store the id strings as given.
                            mSavePostionBean.gender = Integer.parseInt(sexBean.ids);

                        }
                        if (ageBean != null) {
                            ageTv.setText(ageBean.showTexts);
                            mSavePostionBean.age = ageBean.ids;
                        }
                        if (heightBean != null) {
                            heightTv.setText(heightBean.showTexts);
                            mSavePostionBean.stature = heightBean.ids;
                        }
                        if (weightBean != null) {
                            weightTv.setText(weightBean.showTexts);
                            mSavePostionBean.posture = weightBean.ids;
                        }
                    }
                });
            }
        });
        ageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PostionOtherRequestFragment().onShow(mBaseActivity.getSupportFragmentManager(), 1, new PostionOtherRequestFragment.OnSelectPostionTagsCallBack() {
                    @Override
                    public void onFinish(PostionSelectTagBean sexBean, PostionSelectTagBean ageBean, PostionSelectTagBean heightBean, PostionSelectTagBean weightBean) {
                        if (sexBean != null) {
                            sexTv.setText(sexBean.showTexts);
                            mSavePostionBean.gender = Integer.parseInt(sexBean.ids);

                        }
                        if (ageBean != null) {
                            ageTv.setText(ageBean.showTexts);
                            mSavePostionBean.age = ageBean.ids;
                        }
                        if (heightBean != null) {
                            heightTv.setText(heightBean.showTexts);
                            mSavePostionBean.stature = heightBean.ids;
                        }
                        if (weightBean != null) {
                            weightTv.setText(weightBean.showTexts);
                            mSavePostionBean.posture = weightBean.ids;
                        }
                    }
                });
            }
        });
        heightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PostionOtherRequestFragment().onShow(mBaseActivity.getSupportFragmentManager(), 2, new PostionOtherRequestFragment.OnSelectPostionTagsCallBack() {
                    @Override
                    public void onFinish(PostionSelectTagBean sexBean, PostionSelectTagBean ageBean, PostionSelectTagBean heightBean, PostionSelectTagBean weightBean) {
                        if (sexBean != null) {
                            sexTv.setText(sexBean.showTexts);
                            mSavePostionBean.gender = Integer.parseInt(sexBean.ids);
                        }
                        if (ageBean != null) {
                            ageTv.setText(ageBean.showTexts);
                            mSavePostionBean.age = ageBean.ids;
                        }
                        if (heightBean != null) {
                            heightTv.setText(heightBean.showTexts);
                            mSavePostionBean.stature = heightBean.ids;
                        }
                        if (weightBean != null) {
                            weightTv.setText(weightBean.showTexts);
                            mSavePostionBean.posture = weightBean.ids;
                        }
                    }
                });
            }
        });
        weightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PostionOtherRequestFragment().onShow(mBaseActivity.getSupportFragmentManager(),3, new PostionOtherRequestFragment.OnSelectPostionTagsCallBack() {
                    @Override
                    public void onFinish(PostionSelectTagBean sexBean, PostionSelectTagBean ageBean, PostionSelectTagBean heightBean, PostionSelectTagBean weightBean) {
                        if (sexBean != null) {
                            sexTv.setText(sexBean.showTexts);
                            mSavePostionBean.gender = Integer.parseInt(sexBean.ids);
                        }
                        if (ageBean != null) {
                            ageTv.setText(ageBean.showTexts);
                            mSavePostionBean.age = ageBean.ids;
                        }
                        if (heightBean != null) {
                            heightTv.setText(heightBean.showTexts);
                            mSavePostionBean.stature = heightBean.ids;
                        }
                        if (weightBean != null) {
                            weightTv.setText(weightBean.showTexts);
                            mSavePostionBean.posture = weightBean.ids;
                        }
                    }
                });
            }
        });
    }
    /**
     * Click handler casts the host to PositionReleseActivity, so any other host activity throws
     * ClassCastException on tap. It passes the current skill_tag, and the callback's text and ids
     * replace the label and skill_tag.
     */
    private void setPostionType(View view) {
        PostionType = view.findViewById(R.id.project_type);
        PostionType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PositionReleseActivity)mBaseActivity).choosePostionSkill(mSavePostionBean.skill_tag, new OnChoosePostionSkillCallBack() {
                    @Override
                    public void onFinish(String showTexts, String ids) {
                        PostionType.setText(showTexts);
                        mSavePostionBean.skill_tag = ids;
                    }
                });
            }
        });
    }

    /**
     * Returns the live bean rather than a copy; setData replaces this instance.
     */
    public SavePostionBean getSavePostionBean() {
        return mSavePostionBean;
    }

    /**
     * Fills the form, then in read-only mode disables the amount and name boxes and greys them
     * with opaque 0xff999999, and hides the salary-type label. The introduction and the
     * requirement labels stay active. The disabling must follow setData, since setData re-enables
     * the amount box for types 2 and 3.
     */
    public void setData(PostionEditBean mProjectEditInfo, boolean noEdit) {
        setData(mProjectEditInfo);
        if (noEdit) {
            input_money.setEnabled(false);
            saleMoney.setEnabled(false);
            editTextProjectName.setEnabled(false);
            input_money.setTextColor(0xff999999);
            saleMoney.setVisibility(View.GONE);
            editTextProjectName.setTextColor(0xff999999);
        }

    }

    /**
     * Callback for the skill chooser, delivering display text and ids that become the label and
     * skill_tag.
     */
    public interface OnChoosePostionSkillCallBack {
        public void onFinish(String showTexts, String ids);
    }
    /**
     * Views must already be bound by onSuperInfoFinish. A fresh bean is built, so any field not
     * copied here, or not filled from a non-empty group, keeps the new bean's default. The
     * watchers installed earlier fire on each setText below.
     */
    public void setData(PostionEditBean mProjectEditInfo){
        mSavePostionBean = new SavePostionBean();
        mSavePostionBean.posts_name =mProjectEditInfo.posts_name;
        mSavePostionBean.posts_id = mProjectEditInfo.posts_id;
        mSavePostionBean.posts_draft_id = mProjectEditInfo.posts_draft_id;
        mSavePostionBean.salary_type = mProjectEditInfo.salary_type;
        mSavePostionBean.posts_content = mProjectEditInfo.posts_content;
        // Truncates the salary to a whole number: "350.70" parses to 350.7, the cast gives 350,
        // and the result is the string "350". A null or non-numeric salary makes parseDouble
        // throw.
        mSavePostionBean.salary = String.valueOf((int)Double.parseDouble(mProjectEditInfo.salary));
        mSavePostionBean.gender = mProjectEditInfo.gender;
        // These setText calls trigger the watchers, which write the same values back into the
        // bean.
        editTextProjectName.setText(mSavePostionBean.posts_name);
        editTextIntroduct.setText(mSavePostionBean.posts_content);
        // Same mapping as the salary dialog: 2 per day, 3 total, and any other type shows 面议
        // (negotiable) in a disabled box.
        if(mSavePostionBean.salary_type ==2){
            input_money.setText(mSavePostionBean.salary);
            input_money.setEnabled(true);
            saleMoney.setText("/ 天");
        }else if(mSavePostionBean.salary_type ==3){
            input_money.setText(mSavePostionBean.salary);
            input_money.setEnabled(true);
            saleMoney.setText("/ 总价");
        }else {
            input_money.setText("面议");
            input_money.setEnabled(false);
            saleMoney.setText(" ");
            // The watcher has just stored "面议" as salary, so this reset must come after setText.
            mSavePostionBean.salary = "0";
        }
        // Gender 0 shows 不限 (no limit) and 1 shows 男 (male); any other value shows 女 (female).
        if(mSavePostionBean.gender==0){
            sexTv.setText("不限");
        }else if(mSavePostionBean.gender==1){
            sexTv.setText("男");
        }else {
            sexTv.setText("女");
        }
        // Names and ids are each joined with commas, then the trailing comma is cut. The size
        // check keeps substring's end index at zero or more. For example, ages "18-25" and "26-35"
        // with ids 3 and 4 give the label "18-25,26-35" and age "3,4". A null or empty group
        // leaves the label's earlier text in place.
        if(mProjectEditInfo.age_group!=null&&mProjectEditInfo.age_group.size()>0){
            String ageString="";
            String ageId="";
            for (AgeGroupBean ageGroupBean:mProjectEditInfo.age_group){
                ageString+=ageGroupBean.age_name+",";
                ageId+=ageGroupBean.age_id+",";
            }
            ageString=ageString.substring(0,ageString.length()-1);
            ageId=ageId.substring(0,ageId.length()-1);
            mSavePostionBean.age=ageId;
            ageTv.setText(ageString);
        }
        // Same comma joining of height groups into stature and heightTv.
        if(mProjectEditInfo.stature_group!=null&&mProjectEditInfo.stature_group.size()>0){
            String statureNmae="";
            String statureId="";
            for(StatureGroup statureGroup:mProjectEditInfo.stature_group){
                statureNmae+=statureGroup.stature_name+",";
                statureId+=statureGroup.stature_id+",";
            }
            statureNmae=statureNmae.substring(0,statureNmae.length()-1);
            statureId=statureId.substring(0,statureId.length()-1);
            mSavePostionBean.stature=statureId;
            heightTv.setText(statureNmae);
        }
        // Same comma joining of posture groups into posture and weightTv.
        if(mProjectEditInfo.posture_group!=null&&mProjectEditInfo.posture_group.size()>0){
            String postureNmae="";
            String postureId="";
            for(PostureGroupBean postureGroup:mProjectEditInfo.posture_group){
                postureNmae+=postureGroup.posture_name+",";
                postureId+=postureGroup.posture_id+",";
            }
            postureNmae=postureNmae.substring(0,postureNmae.length()-1);
            postureId=postureId.substring(0,postureId.length()-1);
            mSavePostionBean.posture=postureId;
            weightTv.setText(postureNmae);
        }
        // Same comma joining for skills; the resulting skill_tag is what the skill chooser
        // receives on the next tap of PostionType.
        if(mProjectEditInfo.skill_group!=null&&mProjectEditInfo.skill_group.size()>0){
            String skillNmae="";
            String skillId="";
            for(SkillItemBean skillItemBean:mProjectEditInfo.skill_group){
                skillNmae+=skillItemBean.skill_name+",";
                skillId+=skillItemBean.skill_id+",";
            }
            skillNmae=skillNmae.substring(0,skillNmae.length()-1);
            skillId=skillId.substring(0,skillId.length()-1);
            mSavePostionBean.skill_tag=skillId;
            PostionType.setText(skillNmae);
        }
    }
    /**
     * Runs from the base constructor with the inflated root, so it only looks up views and
     * attaches listeners; nothing here reads mBaseActivity or mSavePostionBean until an event
     * fires.
     */
    @Override
    public void onSuperInfoFinish(View view) {
        setPostionType(view);
        chooseMoneyType(view);
        requestDialog(view);
        addInputTextLisstenner(view);
    }
}
