/*
 * Describes one button attached to a message and turns it into the compact JSON the message
 * carries. A caller fills it through chained setters, checks it with validate(), and then calls
 * toJSON() to get a JSONObject with short keys. Type 1 needs only a label. Type 2 also needs
 * moduleFlag and componmentName, which toJSON adds under zj. toJSON does not call validate itself,
 * so an entity that was never checked still serializes.
 */
package com.zalmevel.mc.api.entity.im;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.util.StringUtils;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * @Description im组件实体
 */
public class ImComponentEntity implements Serializable {
    private static final long serialVersionUID = -1920273404489045009L;

    @ApiModelProperty("按钮标识，由业务模块决定按钮的类型")
    private String buttonFlag;

    @ApiModelProperty("按鈕处理类型 1点击按钮直接调用http地址，2 点击时，根据moduleFlag,commponmentName调用页面组件")
    private int type;
    @ApiModelProperty("按钮名称国际化id")
    private long i18nId;

    @ApiModelProperty("按钮名称，传递名称之后，i18nId无效")
    private String name;

    @ApiModelProperty("按钮背景颜色")
    private String bgColor;

    @ApiModelProperty("按钮字体颜色")
    private String fontColor;

    @ApiModelProperty("按钮自定义参数，调用Http地址时，消息中心通过dubbo接口将此参数传递给业务模块；使用组件时，此参数将传递到组件")
    private Map<String, String> param;

    @ApiModelProperty("模块标识")
    private String moduleFlag;

    @ApiModelProperty("组件名称")
    private String componmentName;

    @ApiModelProperty("是否支持云桥按钮")
    private boolean supportCloudBridge;

    public boolean isSupportCloudBridge() {
        return supportCloudBridge;
    }

    public void setSupportCloudBridge(boolean supportCloudBridge) {
        this.supportCloudBridge = supportCloudBridge;
    }

    /**
     * Returns the first failure in this order: type must be 1 or 2; a label must exist, either as
     * an i18nId of 1 or more or as a non-blank name; for type 2, moduleFlag and then
     * componmentName must be non-blank. For example, type 2 with i18nId 5 and moduleFlag set but
     * componmentName blank fails with the componmentName message.
     */
    public WeaResult<Boolean> validate() {
        if (type != 1 && type != 2) {
            return WeaResult.fail("type must be 1 or 2", false);
        }
        if (i18nId < 1 && StringUtils.isBlank(name)) {
            return WeaResult.fail("i18nId can't be null or name is null", false);
        }

        if (type == 2) {
            if (StringUtils.isBlank(moduleFlag)) {
                return WeaResult.fail("moduleFlag can't be null", false);
            } else if (StringUtils.isBlank(componmentName)) {
                return WeaResult.fail("componmentName can't be null", false);
            }
        }
        return WeaResult.success(true);
    }


    /**
     * For type 2 with i18nId 7, name "OK", moduleFlag "crm" and componmentName "Form", the result
     * has ot set to buttonFlag, bt {id18n "7", t "2", nm "OK"} and zj {app "crm", n "Form"}.
     */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        json.put("ot", buttonFlag);
        JSONObject bt = new JSONObject();
        // i18nId is always written, as "0" when unset, even if a name is also given.
        bt.put("id18n", i18nId + "");
        bt.put("t", "" + type);
        if (StringUtils.isNotBlank(name)) {
            bt.put("nm", name);
        }
        if (StringUtils.isNotBlank(bgColor)) {
            bt.put("clr", bgColor);
        }
        if (StringUtils.isNotBlank(fontColor)) {
            bt.put("cln", fontColor);
        }
        json.put("bt", bt);
        // Omitted entirely when null, so consumers see no param key rather than an empty object.
        if (null != param) {
            json.put("param", param);
        }
        if (type == 2) {
            JSONObject zj = new JSONObject();
            zj.put("app", moduleFlag);
            zj.put("n", componmentName);
            json.put("zj", zj);
        }
       return json;
    }

    public String getButtonFlag() {
        return buttonFlag;
    }

    public ImComponentEntity setButtonFlag(String buttonFlag) {
        this.buttonFlag = buttonFlag;
        return this;
    }

    public int getType() {
        return type;
    }

    public ImComponentEntity setType(int type) {
        this.type = type;
        return this;
    }

    public long getI18nId() {
        return i18nId;
    }

    public ImComponentEntity setI18nId(long i18nId) {
        this.i18nId = i18nId;
        return this;
    }

    public String getBgColor() {
        return bgColor;
    }

    public ImComponentEntity setBgColor(String bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public Map<String, String> getParam() {
        return param;
    }

    public ImComponentEntity setParam(Map<String, String> param) {
        this.param = param;
        return this;
    }

    public String getModuleFlag() {
        return moduleFlag;
    }

    public ImComponentEntity setModuleFlag(String moduleFlag) {
        this.moduleFlag = moduleFlag;
        return this;
    }

    public String getComponmentName() {
        return componmentName;
    }

    public ImComponentEntity setComponmentName(String componmentName) {
        this.componmentName = componmentName;
        return this;
    }

    public String getFontColor() {
        return fontColor;
    }

    public ImComponentEntity setFontColor(String fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public String getName() {
        return name;
    }

    public ImComponentEntity setName(String name) {
        this.name = name;
        return this;
    }
}
