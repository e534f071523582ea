/*
 * Describes the recipients of a message as one bundle: explicit users, per-tenant employee id
 * sets, type-keyed id lists, permission share beans, free-form user data, their exclusion
 * counterparts and an everyone flag. validate normalizes a request first: it resolves the everyone
 * case, drops excluded users, type ids and share beans, and fails when no recipient source is
 * left. toJson then serializes it. For share-style requests it first runs merge once, which folds
 * exclusions and target type 1 share beans into the tenant-to-id maps; simpleData then trims user
 * records to the channels in use. These steps mutate the fields in place, and toJson restores only
 * the two share lists and the user list after writing.
 */
package com.zalmevel.mc.api.entity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.mybatis.permission.model.PermissionShareBean;
import com.zalmevel.mc.util.CollectionsRemoveUtil;
import com.zalmevel.mc.util.FastJsonUtil;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Every setter returns this, so a request can be built by chaining calls.
 */
public final class UserAllType implements Serializable {

    private static final long serialVersionUID = 5818592406304860561L;

    @ApiModelProperty("部门类型")
    public static int DEPARTMENT = 1;
    @ApiModelProperty("群组类型")
    public static int CHANNEL = 2;
    public static int SUBCOMPANY = 3;
    public static int POSITION = 4;

    private List<UserEntity> users;
    /**
     * Tenant key to employee ids. Besides the setter, merge and simpleData add ids here through
     * addEmployeeIds.
     */
    private Map<String, Set<Long>> employeeMaps;
    private String tenantKey;
    @ApiModelProperty("排队的共享对象")
    private List<PermissionShareBean> permissionShareBeanList;
    @ApiModelProperty("排除的共享对象")
    private List<PermissionShareBean> excludePermissionShareBeanList;
    @ApiModelProperty("人员类型，key代表类型，value对应类型的id数组")
    private Map<Integer, List<Long>> userTypeIds;
    /**
     * validate looks for an "all" key here, and any non-empty map makes isShareObject true.
     */
    private Map<String, Set<String>> userDatas;
    @ApiModelProperty("排除的类型")
    private Map<Integer, List<Long>> excludeUserTypeIds;
    @ApiModelProperty("排除的人员")
    private List<UserEntity> excludeUsers;
    /**
     * Tenant key to employee ids to leave out. It is filled from excludeUsers and target type 1
     * exclude share beans, and subtracted from employeeMaps at the end of merge.
     */
    private Map<String, Set<Long>> excludeEmployeeMaps;
    /**
     * Jackson's NON_DEFAULT inclusion leaves the field out of its output while it is false.
     */
    @ApiModelProperty("是否发送所有人，如果为true，users,userTypeIds参数直接被忽略")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private boolean allUser;

    /**
     * Computed getters are hidden from both fastjson and Jackson so they are not written as
     * properties.
     */
    @JSONField(serialize = false)
    @JsonIgnore
    public boolean isShareObject() {
        // Only the share-style sources count here; users, employeeMaps and excludeUsers alone
        // never make this true.
        return allUser || (userDatas != null && !userDatas.isEmpty()) || (null != userTypeIds && !userTypeIds.isEmpty())
                || (null != permissionShareBeanList && !permissionShareBeanList.isEmpty())
                || (null != excludeUserTypeIds && !excludeUserTypeIds.isEmpty())
                || (null != excludePermissionShareBeanList && !excludePermissionShareBeanList.isEmpty());
    }

    @JSONField(serialize = false)
    @JsonIgnore
    public boolean isSendUser() {
        // True only for a plain list of recipients: no share-style source, but at least one
        // non-empty users list or employee map.
        return !isShareObject() && (null != employeeMaps && !employeeMaps.isEmpty() || null != users && !users.isEmpty());
    }

    /**
     * Drops both tenant-to-id maps, including ids that merge or simpleData moved into them.
     */
    public void clean() {
        excludeEmployeeMaps = null;
        employeeMaps = null;
    }

    /**
     * Set once merge has run, so later toJson calls do not fold the same data again.
     */
    private boolean merge = false;

    /**
     * An id already excluded for the same tenant is ignored, so merge must fill
     * excludeEmployeeMaps before it adds ids. The map and the tenant's set are created lazily.
     */
    private void addEmployeeIds(long employeeId, String tenantKey) {
        Set<Long> excludeIds = getExcludeEmployees(tenantKey);
        if (null != excludeIds && excludeIds.contains(employeeId)) return;
        if (null == employeeMaps) {
            employeeMaps = new HashMap<>();
        }
        Set<Long> ids = employeeMaps.computeIfAbsent(tenantKey, k -> new HashSet<>());
        ids.add(employeeId);
    }

    private Set<Long> getExcludeEmployees(String tenantKey) {
        if (null != excludeEmployeeMaps) return excludeEmployeeMaps.get(tenantKey);
        return null;
    }

    @JSONField(serialize = false)
    @JsonIgnore
    public int total() {
        // Sums the user list size and every tenant's id set; an employee present in both places is
        // counted twice.
        int i = 0;
        if (null != users) i += users.size();
        if (null != employeeMaps) {
            for (Map.Entry<String, Set<Long>> entry : employeeMaps.entrySet()) {
                i += entry.getValue().size();
            }
        }
        return i;
    }

    /**
     * Both overloads create the map and the tenant's set on first use; ids add to whatever is
     * already excluded.
     */
    private void addExcludeEmployeeIds(long employeeId, String tenantKey) {
        if (null == excludeEmployeeMaps) {
            excludeEmployeeMaps = new HashMap<>();
        }
        Set<Long> ids = excludeEmployeeMaps.computeIfAbsent(tenantKey, k -> new HashSet<>());
        ids.add(employeeId);
    }

    private void addExcludeEmployeeIds(Set<Long> employeeIds, String tenantKey) {
        if (null == excludeEmployeeMaps) {
            excludeEmployeeMaps = new HashMap<>();
        }
        Set<Long> ids = excludeEmployeeMaps.computeIfAbsent(tenantKey, k -> new HashSet<>());
        ids.addAll(employeeIds);
    }

    private boolean isExcludeEmployeeId(String tenantKey, Long employeeId) {
        // Matching is by exact tenant key; a null or empty exclusion map excludes nobody.
        if (null != excludeEmployeeMaps && !excludeEmployeeMaps.isEmpty()) {
            Set<Long> ids = excludeEmployeeMaps.get(tenantKey);
            return null != ids && ids.contains(employeeId);
        }
        return false;
    }

    /**
     * Writes the fixed bean fields always and the station, security level, role level and create
     * time fields only when non-null; the bean's id is not among the fields written.
     */
    private JSONObject permissionShareBeanToJson(PermissionShareBean bean) {
        JSONObject json = new JSONObject();
        json.put("tenantKey", bean.getTenantKey());
        json.put("targetType", bean.getTargetType());
        json.put("targetId", bean.getTargetId());
        if (null != bean.getTargetStationBsId())
            json.put("targetStationBsId", bean.getTargetStationBsId());
        json.put("permissionId", bean.getPermissionId());
        json.put("tableName", bean.getTableName());
        if (bean.getTargetMinSecLevel() != null) {
            json.put("targetMinSecLevel", bean.getTargetMinSecLevel());
        }
        if (null != bean.getTargetMaxSecLevel()) {
            json.put("targetMaxSecLevel", bean.getTargetMaxSecLevel());
        }
        if (bean.getTargetRoleLevel() != null) {
            json.put("targetRoleLevel", bean.getTargetRoleLevel());
        }
        if (bean.getSourceCreateTime() != null) {
            json.put("sourceCreateTime", bean.getSourceCreateTime());
        }
        return json;
    }

    public JSONObject toJson(boolean outMessage, Set<MessageChannelEnum> channels) {
        // Checked before the share lists are detached, so merge turns their target type 1 beans
        // into employee ids and exclusions.
        if (isShareObject()) merge(channels, outMessage);
        // The share lists and users are detached so javaBeanToJSONObject does not write them in
        // default form; hand-built arrays are put in their place below.
        List<PermissionShareBean> shareBeans = permissionShareBeanList;
        permissionShareBeanList = null;
        List<PermissionShareBean> excludeShareBeans = excludePermissionShareBeanList;
        excludePermissionShareBeanList = null;
        // simpleData has to run while users is still set, because it reads it. It also consumes
        // excludeUsers and may add to employeeMaps, and the finally block does not restore those
        // changes.
        JSONArray usersArray = simpleData(outMessage, channels);
        List<UserEntity> rawUsers = users;
        users = null;
        try {
            JSONObject json = FastJsonUtil.javaBeanToJSONObject(this);
            if (null == json) return null;
            if (null != shareBeans) {
                JSONArray list = new JSONArray();
                shareBeans.forEach(bean -> list.add(permissionShareBeanToJson(bean)));
                json.put("permissionShareBeanList", list);
            }
            if (null != usersArray) json.put("users", usersArray);
            if (null != excludeShareBeans) {
                JSONArray list = new JSONArray();
                excludeShareBeans.forEach(bean -> list.add(permissionShareBeanToJson(bean)));
                json.put("excludePermissionShareBeanList", list);
            }
            return json;
        } finally {
            permissionShareBeanList = shareBeans;
            excludePermissionShareBeanList = excludeShareBeans;
            users = rawUsers;
        }
    }

    /**
     * Folds several recipient forms into the two tenant-to-id maps: exclude users, then target
     * type 1 exclude beans, then users without roles, then target type 1 share beans, and finally
     * subtracts exclusions from the collected ids.
     */
    private void merge(Set<MessageChannelEnum> channels, boolean outMessage) {
        if (!merge) {
            // This early return skips setting merge, so a later call clears the fields again.
            if (StringUtils.isNotBlank(tenantKey) && isAllUser()) {
                excludePermissionShareBeanList = null;
                users = null;
                employeeMaps = null;
                excludeUsers = null;
                excludeUserTypeIds = null;
                userTypeIds = null;
                permissionShareBeanList = null;
                return;
            }
            if (excludeUsers != null && !excludeUsers.isEmpty()) {
                // Example: exclude users {5,"a"}, {-1,"a"} and {7,""} group to {"a":[5]}, which is
                // then added to excludeEmployeeMaps.
                Map<String, Set<Long>> idsByTenant = new HashMap<>();
                for (Iterator<UserEntity> it = excludeUsers.iterator(); it.hasNext(); ) {
                    UserEntity u = it.next();
                    // Negative ids and blank tenants are skipped. Keys are kept as given, as
                    // isExcludeEmployeeId matches keys exactly.
                    if (u.getEmployeeId() < 0 || !StringUtils.isNotBlank(u.getTenantKey())) {
                        continue;
                    }
                    String tenantKey = u.getTenantKey();
                    Set<Long> set = idsByTenant.computeIfAbsent(tenantKey, k -> new HashSet<>());
                    set.add(u.getEmployeeId());
                }
                for (Map.Entry<String, Set<Long>> entry : idsByTenant.entrySet()) {
                    addExcludeEmployeeIds(entry.getValue(), entry.getKey());
                }
                excludeUsers = null;
            }
            // Target type 1 exclude beans carry an employee id in targetId. They are turned into
            // exclusions and removed from the list, and other target types stay.
            if (excludePermissionShareBeanList != null && !excludePermissionShareBeanList.isEmpty()) {
                boolean existRemove = false;
                for (PermissionShareBean bean : excludePermissionShareBeanList) {
                    if (bean.getTargetType() == 1) {
                        addExcludeEmployeeIds(bean.getTargetId(), bean.getTenantKey());
                        existRemove = true;
                    }
                }
                if (existRemove) {
                    excludePermissionShareBeanList = CollectionsRemoveUtil.removeList(excludePermissionShareBeanList, bean -> bean.getTargetType() == 1);
                }
                if (excludePermissionShareBeanList.isEmpty()) excludePermissionShareBeanList = null;
            }
            if (null != users && !users.isEmpty()) {
                boolean notExistsEmail = false;
                boolean notExistsSms = false;
                boolean notExistsYQ = false;
                // The flags are set only when channels are given and outMessage is false;
                // otherwise all stay false, and each kept user only loses its name.
                if (null != channels && !channels.isEmpty() && !outMessage) {
                    notExistsEmail = !channels.contains(MessageChannelEnum.EMAIL);
                    notExistsSms = !channels.contains(MessageChannelEnum.SMS);
                    notExistsYQ = !channels.contains(MessageChannelEnum.CLOUD_BRIDGE);
                }
                boolean nee = notExistsEmail;
                boolean nes = notExistsSms;
                boolean neq = notExistsYQ;
                users = CollectionsRemoveUtil.removeList(users, u -> {
                    if (isExcludeEmployeeId(u.getTenantKey(), u.getEmployeeId())) {
                        return true;
                    }
                    // Example: with channels {CLOUD_BRIDGE}, email and SMS are both absent, so a
                    // user with no roles moves into employeeMaps as a bare id. A user with roles
                    // stays, with email, phone and name cleared.
                    if (nes && nee && (u.getRoles() == null || u.getRoles().isEmpty())) {
                        addEmployeeIds(u.getEmployeeId(), u.getTenantKey());
                        return true;
                    }
                    u.setName(null);
                    if (nee) {
                        u.setEmail(null);
                    }
                    if (nes) {
                        u.setPhone(null);
                    }
                    if (neq) {
                        u.setThirdAppId(null);
                    }
                    return false;
                });
                if (users.isEmpty()) users = null;
            }
            // Share beans of target type 1 become employee ids, skipping excluded ones, and leave
            // the list; other beans stay for serialization.
            if (null != permissionShareBeanList && !permissionShareBeanList.isEmpty()) {
                permissionShareBeanList = CollectionsRemoveUtil.removeList(permissionShareBeanList, bean -> {
                    if (bean.getTargetType() == 1) {
                        addEmployeeIds(bean.getTargetId(), bean.getTenantKey());
                        return true;
                    }
                    return false;
                });
            }
            // Example: employeeMaps {"a":[1,2]} minus excludeEmployeeMaps {"a":[2]} leaves
            // {"a":[1]}; removing the last id drops the tenant key entirely.
            if (null != excludeEmployeeMaps && null != employeeMaps) {
                for (Map.Entry<String, Set<Long>> entry : excludeEmployeeMaps.entrySet()) {
                    if (employeeMaps.containsKey(entry.getKey())) {
                        Set<Long> ids = employeeMaps.get(entry.getKey());
                        ids.removeAll(entry.getValue());
                        if (ids.isEmpty()) {
                            employeeMaps.remove(entry.getKey());
                        }
                    }
                }
            }
        }
        merge = true;
    }

    /**
     * Both shorter overloads delegate with no channel filter; the first also assumes outMessage is
     * false.
     */
    public WeaResult<Long> validate() {
        return validate(false, null);
    }

    public WeaResult<Long> validate(boolean outMessage) {
        return validate(outMessage, null);
    }

    /**
     * Returns null when the request is usable, otherwise a failure result. It mutates the fields
     * while normalizing them.
     */
    public WeaResult<Long> validate(boolean outMessage, Set<MessageChannelEnum> channels) {
        // The tenant check runs before the "all" handling, so a request whose only source is
        // userDatas with "all" passes it even with a blank tenant. A non-null but empty
        // userTypeIds still demands a tenant.
        if (StringUtils.isBlank(getTenantKey()) && (allUser || null != userTypeIds || (null != permissionShareBeanList && !permissionShareBeanList.isEmpty())))
            return WeaResult.fail("userAllType.tenantKey is null", false);

        // Example: {"all":..., "External":..., "dept":...} becomes {"External":...} with allUser
        // set; the key test ignores case.
        if (null != userDatas && userDatas.containsKey("all")) {
            allUser = true;
            Iterator<Map.Entry<String, Set<String>>> it = userDatas.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Set<String>> entry = it.next();
                if (!entry.getKey().equalsIgnoreCase("allExternal") && !entry.getKey().equalsIgnoreCase("External")) {
                    it.remove();
                }
            }
        }
        // Everyone is addressed, so every narrower list and exclusion is dropped, and userDatas
        // keeps only its external keys.
        if (allUser) {
            excludePermissionShareBeanList = null;
            users = null;
            employeeMaps = null;
            excludeUsers = null;
            excludeUserTypeIds = null;
            userTypeIds = null;
            permissionShareBeanList = null;
            return null;
        }
        if (null != excludeUsers) {
            excludeUsers = CollectionsRemoveUtil.removeList(excludeUsers, UserEntity::isEmpty);
            if (excludeUsers.isEmpty()) {
                excludeUsers = null;
            }
        }
        // Keyed only by employee id, so duplicates collapse to the last entry whatever their
        // tenant. Example: users 3, 3 and 4 with exclude user 4 leave one user, and the list is
        // replaced because 1 differs from 3. When no entry is lost, the original list and order
        // stay.
        if (null != users && !outMessage) {
            Map<Long, UserEntity> usersById = new HashMap<>(users.size(), 1);
            users.forEach(u -> {
                if (!u.isEmpty()) usersById.put(u.getEmployeeId(), u);
            });
            if (null != excludeUsers) {
                excludeUsers.forEach(user -> usersById.remove(user.getEmployeeId()));
            }
            if (users.size() != usersById.size()) {
                setUsers(new ArrayList<>(usersById.values()));
            }
        }
        // Example: {1:[10,11]} with exclusions {1:[11]} leaves {1:[10]}; excluding both ids
        // removes the type, and an emptied map becomes null. The lists are changed in place.
        if (null != getUserTypeIds()) {
            for (Iterator<Integer> it = getUserTypeIds().keySet().iterator(); it.hasNext(); ) {
                int type = it.next();
                if (null != excludeUserTypeIds && excludeUserTypeIds.containsKey(type)) {
                    List<Long> list = userTypeIds.get(type);
                    List<Long> excludes = excludeUserTypeIds.get(type);
                    list.removeAll(excludes);
                    if (list.isEmpty()) it.remove();
                }
            }
            if (userTypeIds.isEmpty()) userTypeIds = null;
        }
        // Share beans are matched against exclude beans by id only, and exclude beans without a
        // positive id are ignored.
        if (null != permissionShareBeanList && !permissionShareBeanList.isEmpty()
                && null != excludePermissionShareBeanList && !excludePermissionShareBeanList.isEmpty()) {

            Set<Long> excludedIds = new HashSet<>();
            excludePermissionShareBeanList.forEach(p -> {
                if (p.getId() != null && p.getId() > 0) {
                    excludedIds.add(p.getId());
                }
            });

            permissionShareBeanList = CollectionsRemoveUtil.removeList(permissionShareBeanList, p -> p.getId() != null && excludedIds.contains(p.getId()));
        }
        // Exclusion-only requests fail here, since no exclude field counts as a recipient source.
        if (!allUser && (null == userDatas || userDatas.isEmpty()) && (employeeMaps == null || employeeMaps.isEmpty()) &&
                (userTypeIds == null || userTypeIds.isEmpty()) &&
                (null == users || users.isEmpty()) &&
                (permissionShareBeanList == null || permissionShareBeanList.isEmpty())) {
            return WeaResult.fail("not existsUser", false);
        }
        return null;
    }

    /**
     * Builds the users JSON array. Exclude users first become per-tenant exclusions, here without
     * the negative id and blank tenant filter that merge applies.
     */
    private JSONArray simpleData(boolean outMessage, Set<MessageChannelEnum> channels) {
        if (excludeUsers != null) {
            for (UserEntity user : excludeUsers) {
                addExcludeEmployeeIds(user.getEmployeeId(), user.getTenantKey());
            }
            excludeUsers = null;
        }
        // Trimming applies only with a channel set and outMessage false; otherwise the users are
        // converted as they are.
        if (null != channels && !channels.isEmpty() && !outMessage) {
            boolean notExistsEmail = !channels.contains(MessageChannelEnum.EMAIL);
            boolean notExistsSms = !channels.contains(MessageChannelEnum.SMS);
            boolean notExistsYQ = !channels.contains(MessageChannelEnum.CLOUD_BRIDGE);
            if (users != null) {
                JSONArray array = new JSONArray();
                for (UserEntity user : users) {
                    if (notExistsSms && notExistsEmail && (user.getRoles() == null || user.getRoles().isEmpty())) {
                        addEmployeeIds(user.getEmployeeId(), user.getTenantKey());
                        continue;
                    }
                    JSONObject json = FastJsonUtil.javaBeanToJSONObject(user);
                    if (null != json) {
                        json.remove("name");
                        if (notExistsEmail) json.remove("email");
                        if (notExistsSms) json.remove("phone");
                        if (notExistsYQ) json.remove("thirdAppId");
                        array.add(json);
                    }
                }
                // Null rather than an empty array, so toJson then writes no users key.
                return array.isEmpty() ? null : array;
            }
        }
        // Reached also when the channel filter applies but users is null.
        return FastJsonUtil.collectionToJSONObject(users);
    }

    public List<UserEntity> getUsers() {
        return users;
    }

    public UserAllType setUsers(List<UserEntity> users) {
        this.users = users;
        return this;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public UserAllType setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
        return this;
    }

    public List<PermissionShareBean> getPermissionShareBeanList() {
        return permissionShareBeanList;
    }

    public UserAllType setPermissionShareBeanList(List<PermissionShareBean> permissionShareBeanList) {
        this.permissionShareBeanList = permissionShareBeanList;
        return this;
    }

    public Map<Integer, List<Long>> getUserTypeIds() {
        return userTypeIds;
    }

    public UserAllType setUserTypeIds(Map<Integer, List<Long>> userTypeIds) {
        this.userTypeIds = userTypeIds;
        return this;
    }

    public Map<Integer, List<Long>> getExcludeUserTypeIds() {
        return excludeUserTypeIds;
    }

    public UserAllType setExcludeUserTypeIds(Map<Integer, List<Long>> excludeUserTypeIds) {
        this.excludeUserTypeIds = excludeUserTypeIds;
        return this;
    }

    public List<UserEntity> getExcludeUsers() {
        return excludeUsers;
    }

    public UserAllType setExcludeUsers(List<UserEntity> excludeUsers) {
        this.excludeUsers = excludeUsers;
        return this;
    }

    public boolean isAllUser() {
        return allUser;
    }

    public UserAllType setAllUser(boolean allUser) {
        this.allUser = allUser;
        return this;
    }

    public Map<String, Set<Long>> getExcludeEmployeeMaps() {
        return excludeEmployeeMaps;
    }

    public UserAllType setExcludeEmployeeMaps(Map<String, Set<Long>> excludeEmployeeMaps) {
        this.excludeEmployeeMaps = excludeEmployeeMaps;
        return this;
    }

    public Map<String, Set<Long>> getEmployeeMaps() {
        return employeeMaps;
    }

    public UserAllType setEmployeeMaps(Map<String, Set<Long>> employeeMaps) {
        this.employeeMaps = employeeMaps;
        return this;
    }

    public List<PermissionShareBean> getExcludePermissionShareBeanList() {
        return excludePermissionShareBeanList;
    }

    public UserAllType setExcludePermissionShareBeanList(List<PermissionShareBean> excludePermissionShareBeanList) {
        this.excludePermissionShareBeanList = excludePermissionShareBeanList;
        return this;
    }

    public Map<String, Set<String>> getUserDatas() {
        return userDatas;
    }

    public UserAllType setUserDatas(Map<String, Set<String>> userDatas) {
        this.userDatas = userDatas;
        return this;
    }
}
