package com.app.recoverdeletedmesasges.activities

/**
 * The WhatsApp Business status saver: WAStatusSaver already shows Business statuses for any
 * EXTRA_APP other than "WhatsApp" (the home card sends "WhatsAppBusiness").
 */
class BusinessStatusSaver : WAStatusSaver()
