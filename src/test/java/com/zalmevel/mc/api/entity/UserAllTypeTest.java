/*
 * Checks UserAllType.validate, which returns null when the recipients pass and a failed WeaResult
 * when they don't, and which may rewrite the object's collections on the way. The tests cover the
 * "all" key, duplicate and excluded users, and the tenant key that type ids need. A last test
 * checks toJson, which splits users into plain employee ids and full user objects by whether they
 * have roles.
 */
package com.zalmevel.mc.api.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class UserAllTypeTest {

    @Test
    void userDatasAllTurnsOnAllUserAndClearsTheOtherTargets() {
        // The maps and lists are mutable HashMap and ArrayList copies because validate may change
        // them in place, and results of Map.of and List.of reject any change.
        Map<String, Set<String>> userDatas = new HashMap<>(Map.of("all", Set.of("1"), "External", Set.of("2")));
        Map<Integer, List<Long>> userTypeIds = new HashMap<>(Map.of(UserAllType.DEPARTMENT, new ArrayList<>(List.of(3L))));
        UserAllType userAllType = new UserAllType().setTenantKey("t1").setUserDatas(userDatas).setUserTypeIds(userTypeIds)
                .setUsers(new ArrayList<>(List.of(new UserEntity(7, "t1"))));

        // A null result means validation passed.
        assertNull(userAllType.validate());

        // The "all" key sets allUser and is removed from userDatas, while other keys such as
        // "External" stay. The user list and the type ids become null because everyone is already
        // a target.
        assertTrue(userAllType.isAllUser());
        assertEquals(Set.of("External"), userAllType.getUserDatas().keySet());
        assertNull(userAllType.getUsers());
        assertNull(userAllType.getUserTypeIds());
    }

    @Test
    void usersAreDeduplicatedAndExclusionsRemovedAndOnlyExclusionsFail() {
        // Two entries with employee 7 in tenant t1 count as one user, and employee 9 is dropped
        // because it is excluded. Only employee 7 is left.
        UserAllType userAllType = new UserAllType()
                .setUsers(new ArrayList<>(List.of(new UserEntity(7, "t1"), new UserEntity(7, "t1"), new UserEntity(9, "t1"))))
                .setExcludeUsers(new ArrayList<>(List.of(new UserEntity(9, "t1"))));

        assertNull(userAllType.validate());
        assertEquals(1, userAllType.getUsers().size());
        assertEquals(7, userAllType.getUsers().get(0).getEmployeeId());

        // When exclusions remove every user, validate fails with "not existsUser" instead of
        // returning null.
        UserAllType onlyExcluded = new UserAllType().setUsers(new ArrayList<>(List.of(new UserEntity(9, "t1"))))
                .setExcludeUsers(new ArrayList<>(List.of(new UserEntity(9, "t1"))));
        WeaResult<Long> result = onlyExcluded.validate();
        assertFalse(result.isStatus());
        assertEquals("not existsUser", result.getMsg());
    }

    @Test
    void userTypeIdsNeedATenantKey() {
        UserAllType userAllType = new UserAllType()
                .setUserTypeIds(new HashMap<>(Map.of(UserAllType.DEPARTMENT, new ArrayList<>(List.of(3L)))));

        // Type ids without a tenant key fail. Because setTenantKey returns the same object, the
        // next line revalidates it with "t1" set, and it passes.
        assertEquals("userAllType.tenantKey is null", userAllType.validate().getMsg());
        assertNull(userAllType.setTenantKey("t1").validate());
    }

    @Test
    void toJsonForImOnlyTurnsUsersWithoutRolesIntoEmployeeMapsAndDropsContacts() {
        // The plain user has no roles and the admin has role 1, so each goes down a different path
        // in toJson.
        UserEntity plain = new UserEntity(7, "t1").setEmail("seven@example.com");
        UserEntity admin = new UserEntity(8, "t1").setRoles(Set.of(1)).setEmail("eight@example.com").setPhone("555")
                .setName("Eight");
        UserAllType userAllType = new UserAllType().setUsers(new ArrayList<>(List.of(plain, admin)));

        // With IM as the only channel, employee 7 ends up as the string "7" under tenant "t1" in
        // employeeMaps. Employee 8 stays in users with a string employeeId, and its email, phone
        // and name are dropped.
        JSONObject json = userAllType.toJson(false, Set.of(MessageChannelEnum.IM));

        assertEquals(List.of("7"), json.getJSONObject("employeeMaps").getJSONArray("t1").toJavaList(String.class));
        JSONArray users = json.getJSONArray("users");
        assertEquals(1, users.size());
        JSONObject user = users.getJSONObject(0);
        assertEquals("8", user.getString("employeeId"));
        assertFalse(user.containsKey("email"));
        assertFalse(user.containsKey("phone"));
        assertFalse(user.containsKey("name"));
    }
}
