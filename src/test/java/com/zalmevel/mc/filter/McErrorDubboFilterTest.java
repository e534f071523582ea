/*
 * Starts a real Dubbo provider and consumer inside one process on a free loopback port, connected
 * directly without a registry. The provider sleeps 1500 ms before answering, while the consumer
 * waits only 300 ms and does not retry. The test expects the call to come back as a failed
 * WeaResult whose message mentions a timeout, rather than throwing. The bootstrap is stopped in
 * finally so the port and threads are released even when an assertion fails.
 */
package com.zalmevel.mc.filter;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.RemindEntity;
import com.zalmevel.mc.api.rest.SystemMessageRemindRest;

import java.net.ServerSocket;

import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.RegistryConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.junit.jupiter.api.Test;

class McErrorDubboFilterTest {

    /** The remote message-center service's stand-in: it answers later than the consumer waits. */
    static class SlowRemindRest implements SystemMessageRemindRest {

        @Override
        public WeaResult<Boolean> setEntityRemind(RemindEntity entity) {
            return WeaResult.success(true);
        }

        /**
         * The 1500 ms sleep is five times the consumer's 300 ms timeout, so the reply always comes
         * too late.
         */
        @Override
        public WeaResult<RemindEntity> getEntityRemind(long employeeId, String entityId, String entityModule) {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                // Resets the interrupt flag that the catch cleared, so the Dubbo worker thread
                // still sees the interrupt.
                Thread.currentThread().interrupt();
            }
            return WeaResult.success(new RemindEntity().setEmployeeId(employeeId));
        }
    }

    @Test
    void aTimedOutCallAnswersAFailedWeaResult() throws Exception {
        // The pattern .* matches every interface name for Dubbo's interface-ignore setting,
        // leaving the loopback host set below as the address used.
        System.setProperty("dubbo.network.interface.ignored", ".*");
        int port;
        // Port 0 asks the OS for a free port. The socket is closed right away so that Dubbo can
        // bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ApplicationConfig application = new ApplicationConfig("mc-filter-test");
        // Turning QoS off means Dubbo opens no extra QoS server port, which could clash with
        // another run.
        application.setQosEnable(false);
        // Shortens how long bootstrap.stop waits for calls still in flight.
        application.setShutwait("500");
        ProtocolConfig protocol = new ProtocolConfig("dubbo", port);
        // Dubbo binds a host of 127.* to every address; the IPv4-mapped form of 127.0.0.1 keeps the
        // provider on the loopback address.
        protocol.setHost("::ffff:127.0.0.1");

        ServiceConfig<SystemMessageRemindRest> service = new ServiceConfig<>();
        service.setInterface(SystemMessageRemindRest.class);
        service.setRef(new SlowRemindRest());
        ReferenceConfig<SystemMessageRemindRest> reference = new ReferenceConfig<>();
        reference.setInterface(SystemMessageRemindRest.class);
        // The direct URL skips discovery, which matches the NO_AVAILABLE registry passed to the
        // bootstrap below.
        reference.setUrl("dubbo://127.0.0.1:" + port);
        // A 300 ms timeout with zero retries means exactly one attempt, which times out well
        // before the provider answers.
        reference.setTimeout(300);
        reference.setRetries(0);

        DubboBootstrap bootstrap = DubboBootstrap.newInstance();
        try {
            bootstrap.application(application).registry(new RegistryConfig(RegistryConfig.NO_AVAILABLE))
                    .protocol(protocol).service(service).reference(reference).start();

            // The proxy call blocks for about 300 ms and then returns whatever the consumer side
            // makes of the timeout.
            WeaResult<RemindEntity> result = reference.get().getEntityRemind(5L, "e1", "task");

            assertFalse(result.isStatus());
            // The message is passed as the assertion text, so a failure shows what came back.
            assertTrue(result.getMsg().toLowerCase().contains("timeout"), result.getMsg());
        } finally {
            bootstrap.stop();
        }
    }
}
