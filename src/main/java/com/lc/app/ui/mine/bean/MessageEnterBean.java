package com.lc.app.ui.mine.bean;

/**
 * Reply of message_enter: the latest system notice and the latest order-assistant message, each
 * with its text and time. describe is empty when there is no message of that kind.
 */
public class MessageEnterBean {

    /**
     * system_message : {"describe":"系统维护通知","create_time":"2020-01-01 12:00"}
     * order_help : {"describe":"您的订单已发货","create_time":"2020-01-02 09:30"}
     */

    private SystemMessageBean system_message;
    private OrderHelpBean order_help;

    public SystemMessageBean getSystem_message() {
        return system_message;
    }

    public OrderHelpBean getOrder_help() {
        return order_help;
    }

    public static class SystemMessageBean {
        private String describe;
        private String create_time;

        public String getDescribe() {
            return describe;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    public static class OrderHelpBean {
        private String describe;
        private String create_time;

        public String getDescribe() {
            return describe;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
