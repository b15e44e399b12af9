package com.garmefen.chat.enity;

/**
 * Content of one chat message, parsed from MessageNInfo.message_content.
 */
public class SendMessageInfo {
}
