/*
 * A command-line driver that builds one SendMessageEntity from its arguments and sends it through
 * the AsyncSystemMessageRest bean of a newly started ConsumingService. It then prints the
 * WeaResult and every queued envelope next to its queue name. Ids and numbers go through
 * Long.parseLong or Integer.parseInt, so a non-numeric argument ends the run with a
 * NumberFormatException.
 */
package com.zalmevel.mc;

import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.async.AsyncSystemMessageRest;
import com.zalmevel.mc.api.entity.SendMessageEntity;
import com.zalmevel.mc.api.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends one message as a consuming service does, then prints the result and every envelope that
 * the queue received. Arguments: tenantKey senderId senderName moduleId eventId text [receiverId...]
 */
public final class SendMessageExample {

    public static void main(String[] args) {
        // The six fixed arguments must come before any receivers. With fewer than six, the usage
        // line goes to stderr and the JVM exits with status 2.
        if (args.length < 6) {
            System.err.println("arguments: tenantKey senderId senderName moduleId eventId text [receiverId...]");
            System.exit(2);
        }
        String tenantKey = args[0];
        SendMessageEntity message = new SendMessageEntity();
        message.setSender(new UserEntity(Long.parseLong(args[1]), args[2], null, tenantKey));
        message.setModuleId(Integer.parseInt(args[3])).setEventId(Integer.parseInt(args[4])).setText(args[5]);
        List<UserEntity> receivers = new ArrayList<>();
        // Every argument from index 6 on is a receiver id, and each receiver is placed in the
        // sender's tenant.
        for (int i = 6; i < args.length; i++) {
            receivers.add(new UserEntity(Long.parseLong(args[i]), tenantKey));
        }
        // When no receiver ids are given, the receiver list is left unset instead of being set to
        // an empty list.
        if (!receivers.isEmpty()) {
            message.setReceivers(receivers);
        }

        // try-with-resources closes the Spring context only after the queues have been printed.
        try (ConsumingService service = ConsumingService.start()) {
            WeaResult<Long> result = service.bean(AsyncSystemMessageRest.class).sendMsg(message);
            System.out.println(result);
            service.bean(AsyncClient.class).queues().forEach((queue, envelopes) ->
                    envelopes.forEach(envelope -> System.out.println(queue + " " + envelope)));
        }
    }
}
